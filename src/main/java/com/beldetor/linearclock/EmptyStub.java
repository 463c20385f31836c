/*
 * Declares an empty final class with no members or behavior.
 */
package com.beldetor.linearclock;

final public class EmptyStub {
}
