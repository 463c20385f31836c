/*
 * Free edition of the small widget's configuration activity. The two-band, band colour and first-
 * and second-band day/month/year scale handlers show the upgrade lock dialog. Each preview setup
 * runs the parent's setup and then hides the points-related views.
 */
package com.beldetor.linearclockfree;

import android.view.View;

import com.beldetor.linearclock.SmallWidgetConfigActivity;
import com.beldetor.linearclock.UpgradeDialogHelper;

public class Small_Widget_Configuration_Activity_Free extends SmallWidgetConfigActivity {

    @Override
    public void OnBandColorBlackClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorBlueClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorRedClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorGreenClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorOrangeClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorPinkClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorPurpleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorGlassClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorTransparentClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnBandColorTransparentDarkClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnFirstBandDayOfTheMonthScaleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnFirstBandMonthScaleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnFirstBandYearScaleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnSecondBandDayOfTheMonthScaleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnSecondBandMonthScaleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnSecondBandYearScaleClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    @Override
    public void OnTwoBandsClick(View view) {
        new UpgradeDialogHelper(this).showLockDialog();
    }

    /**
     * GONE also frees the layout space; each id must be in the current layout, or findViewById
     * returns null and setVisibility throws.
     */
    private void hidePointViews() {
        findViewById(R.id.bg_points).setVisibility(View.GONE);
        findViewById(R.id.lbl_points_part1).setVisibility(View.GONE);
        findViewById(R.id.lbl_points).setVisibility(View.GONE);
        findViewById(R.id.lbl_points_part2).setVisibility(View.GONE);
        findViewById(R.id.lbl_points_subtext).setVisibility(View.GONE);
        findViewById(R.id.imageView2).setVisibility(View.GONE);
        findViewById(R.id.img_help).setVisibility(View.GONE);
    }

    @Override
    protected void setupNumBandsPreview() {
        // Hiding runs after super, so it is the last change made to these views.
        super.setupNumBandsPreview();
        hidePointViews();
    }

    @Override
    protected void setupFirstScalePreviews() {
        super.setupFirstScalePreviews();
        hidePointViews();
    }

    @Override
    protected void setupSecondScalePreviews() {
        super.setupSecondScalePreviews();
        hidePointViews();
    }

    @Override
    protected void setupBandColorPreviews() {
        super.setupBandColorPreviews();
        hidePointViews();
    }
}
