// Stands for: China Mobile one-tap login SDK authorisation-page theme (not served here).
// Plain stand-in: the builder takes the settings and builds an empty config; no page is shown.
package com.cmic.gen.sdk.view;

public class GenAuthThemeConfig {

    /**
     * No listener passed to this builder is kept, so in this stub none of them is ever called,
     * while the real SDK calls them from its authorisation page.
     */
    public static class Builder {
        public Builder setFitsSystemWindows(boolean a) {
            return this;
        }

        public Builder setStatusBar(int a, boolean b) {
            return this;
        }

        public Builder setAuthContentView(android.view.View a) {
            return this;
        }

        public Builder setNumberSize(int a, boolean b) {
            return this;
        }

        public Builder setNumberColor(int a) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a) {
            return this;
        }

        public Builder setLogBtnText(String a, int b, int c, boolean d) {
            return this;
        }

        public Builder setLogBtnImgPath(String a) {
            return this;
        }

        public Builder setLogBtn(int a, int b) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a) {
            return this;
        }

        public Builder setLogBtnMargin(int a, int b) {
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener a) {
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener a) {
            return this;
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener a) {
            return this;
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener a) {
            return this;
        }

        public Builder setPrivacyState(boolean a) {
            return this;
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener a) {
            return this;
        }

        public Builder setClauseClickListener(GenClauseClickListener a) {
            return this;
        }

        public Builder setCheckBoxImgPath(String a, String b, int c, int d) {
            return this;
        }

        public Builder setCheckBoxAccurateClick(boolean a) {
            return this;
        }

        public Builder setPrivacyPageFullScreen(boolean a) {
            return this;
        }

        public Builder setPrivacyAlignment(String a, String b, String c, String d, String e, String f, String g, String h, String i) {
            return this;
        }

        public Builder setPrivacyText(int a, int b, int c, boolean d, boolean e) {
            return this;
        }

        public Builder setPrivacyMargin(int a, int b) {
            return this;
        }

        public Builder setCheckBoxLocation(int a) {
            return this;
        }

        public Builder setProvideTextSize(int a, boolean b) {
            return this;
        }

        public Builder setProvideTextColor(int a) {
            return this;
        }

        public Builder setClauseLayoutResID(int a, String b) {
            return this;
        }

        public Builder setClauseStatusColor(int a) {
            return this;
        }

        public Builder setClauseTheme(int a) {
            return this;
        }

        public Builder setNavTextGetWebViewTittle(boolean a) {
            return this;
        }

        public Builder setNavTextSize(int a) {
            return this;
        }

        public Builder setNavTextColor(int a) {
            return this;
        }

        public Builder setNavColor(int a) {
            return this;
        }

        public Builder setNavHidden(boolean a) {
            return this;
        }

        public Builder setWebDomStorage(boolean a) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean a) {
            return this;
        }

        public Builder setThemeId(int a) {
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
