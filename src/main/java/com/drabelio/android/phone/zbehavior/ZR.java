/*
 * Copies resource ids from com.drabelio.builder.R into nested holders grouped by resource type. R2
 * passes the ZR.string and ZR.color ids to its service lookups. Each nested class sets its fields
 * once, when that class is first used, taking whatever values R holds at that moment.
 */
package com.drabelio.android.phone.zbehavior;

import com.drabelio.builder.R;

/**
 * Fields copy ids from com.drabelio.builder.R and are not final. Callers therefore read them at run
 * time instead of having them inlined as compile-time constants, and they can be reassigned.
 */
public final class ZR {

    public static final class color {

        /**
         * R2.color.zbehavior_tip passes this id to getColor.
         */
        public static int zbehavior_tip = R.color.zbehavior_tip;

    }

    public static final class drawable {

        /**
         * These drawable ids have no wrapper in R2.drawable, which is empty.
         */
        public static int behavior_screen_bg = R.drawable.behavior_screen_bg;
        public static int behavior_screen_fg = R.drawable.behavior_screen_fg;
    }

    /**
     * The holder is named IdResources rather than id, so references read ZR.IdResources.x while
     * the values come from R.id.x.
     */
    public static final class IdResources {
        public static int animation_view = R.id.animation_view;
        public static int blankView = R.id.blankView;
        public static int frameBackground = R.id.frameBackground;
        public static int imageBackground = R.id.imageBackground;
        public static int layout_titlebar = R.id.layout_titlebar;
        public static int textViewShow = R.id.textViewShow;
        public static int traceView = R.id.traceView;

    }

    public static final class layout {

        /**
         * Layout ids that are copied straight from R with no lookup wrapper.
         */
        public static int layout_behavior_1 = R.layout.layout_behavior_1;
        public static int layout_behavior_stand_frame = R.layout.layout_behavior_stand_frame;

    }

    public static final class raw {
        /**
         * Id of a raw resource, copied like the other fields.
         */
        public static int behavior_beep = R.raw.behavior_beep;
    }

    public static final class string {

        /**
         * Each string id has an R2.string accessor of the same name, which passes the id together
         * with that name as its key.
         */
        public static int zbehavior_captcha_fail_retry = R.string.zbehavior_captcha_fail_retry;
        public static int zbehavior_captcha_title = R.string.zbehavior_captcha_title;
        public static int zbehavior_screen_enroll_fail_retry = R.string.zbehavior_screen_enroll_fail_retry;
        public static int zbehavior_screen_enroll_tip_1 = R.string.zbehavior_screen_enroll_tip_1;
        public static int zbehavior_screen_enroll_tip_2 = R.string.zbehavior_screen_enroll_tip_2;
        public static int zbehavior_screen_enroll_title = R.string.zbehavior_screen_enroll_title;
        public static int zbehavior_screen_too_long = R.string.zbehavior_screen_too_long;
        public static int zbehavior_screen_too_short = R.string.zbehavior_screen_too_short;
        public static int zbehavior_screen_verify_fail_retry = R.string.zbehavior_screen_verify_fail_retry;
        public static int zbehavior_screen_verify_tip_1 = R.string.zbehavior_screen_verify_tip_1;
        public static int zbehavior_screen_verify_title = R.string.zbehavior_screen_verify_title;
        public static int zbehavior_user_back = R.string.zbehavior_user_back;
        public static int zbehavior_user_cancel_quit = R.string.zbehavior_user_cancel_quit;
        public static int zbehavior_user_cancel_stay = R.string.zbehavior_user_cancel_stay;
        public static int zbehavior_user_cancel_title = R.string.zbehavior_user_cancel_title;
    }

}
