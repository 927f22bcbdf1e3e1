/*
 * Resolves this module's UI strings and its tip color at run time through a ViewLoadService, and
 * falls back to fixed literals when no service can be found. Each accessor in the nested classes
 * calls getViewLoadService again, so the service is looked up on every call and never cached. Each
 * accessor passes the service a string key and the matching id from ZR. The drawable, integer and
 * bool holders declare no accessors.
 */
package com.drabelio.android.phone.zbehavior;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;
import com.ap.drabelio.hot.reload.ViewLoadService;

public class R2 {


    /**
     * Prefers the registry of the current BioServiceManager instance. When there is no current
     * instance, it does a local-service lookup using the application context held by ConfigCenter.
     * It returns null when there is neither an instance nor a context, and every accessor below
     * checks for null before using the result.
     */
    public static ViewLoadService getViewLoadService() {
        ViewLoadService iFace;
        if (null == BioServiceManager.getCurrentInstance()) {
            // Without an application context the local lookup cannot be made, so null is returned
            // and the caller uses its fallback literal.
            if (null == ConfigCenter.getInstance().getApplicationContext()) {
                return null;
            }
            // The context is fetched from ConfigCenter a second time here rather than kept from
            // the check above.
            iFace = BioServiceManager.getLocalService(ConfigCenter.getInstance().getApplicationContext(),
                    ViewLoadService.class);
        } else {
            iFace = BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class);
        }
        return iFace;
    }

    /**
     * Every method here follows one pattern: the key string equals the method name and the
     * ZR.string field name. Adding a string means adding a ZR field with the same name and
     * repeating the pattern.
     */
    public static class string {
        public static String zbehavior_captcha_fail_retry() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                // Keep the key literal in step with the ZR field name when renaming, since the two
                // are written out separately.
                return viewLoadService.getString("zbehavior_captcha_fail_retry", ZR.string.zbehavior_captcha_fail_retry);
            }
            // Reached only when no service is available. In Java source the escaped backslash
            // makes the literal end in a backslash followed by the letter n, not in a line break.
            return "?????\\n";
        }

        public static String zbehavior_captcha_title() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_captcha_title", ZR.string.zbehavior_captcha_title);
            }
            return "????";
        }

        public static String zbehavior_screen_enroll_fail_retry() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_enroll_fail_retry", ZR.string.zbehavior_screen_enroll_fail_retry);
            }
            return "??????????";
        }

        public static String zbehavior_screen_enroll_tip_1() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_enroll_tip_1", ZR.string.zbehavior_screen_enroll_tip_1);
            }
            return "??????????????????????????????";
        }

        public static String zbehavior_screen_enroll_tip_2() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_enroll_tip_2", ZR.string.zbehavior_screen_enroll_tip_2);
            }
            return "?????????";
        }

        public static String zbehavior_screen_enroll_title() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_enroll_title", ZR.string.zbehavior_screen_enroll_title);
            }
            return "???";
        }

        public static String zbehavior_screen_too_long() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_too_long", ZR.string.zbehavior_screen_too_long);
            }
            return "??????????";
        }

        public static String zbehavior_screen_too_short() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_too_short", ZR.string.zbehavior_screen_too_short);
            }
            return "??????????????????";
        }

        public static String zbehavior_screen_verify_fail_retry() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_verify_fail_retry", ZR.string.zbehavior_screen_verify_fail_retry);
            }
            return "???????????";
        }

        public static String zbehavior_screen_verify_tip_1() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_verify_tip_1", ZR.string.zbehavior_screen_verify_tip_1);
            }
            return "???????????";
        }

        public static String zbehavior_screen_verify_title() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_screen_verify_title", ZR.string.zbehavior_screen_verify_title);
            }
            return "?????";
        }

        public static String zbehavior_user_back() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_user_back", ZR.string.zbehavior_user_back);
            }
            return "??";
        }

        public static String zbehavior_user_cancel_quit() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_user_cancel_quit", ZR.string.zbehavior_user_cancel_quit);
            }
            return "??";
        }

        public static String zbehavior_user_cancel_stay() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_user_cancel_stay", ZR.string.zbehavior_user_cancel_stay);
            }
            return "??";
        }

        public static String zbehavior_user_cancel_title() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getString("zbehavior_user_cancel_title", ZR.string.zbehavior_user_cancel_title);
            }
            return "??????";
        }

    }

    /**
     * Same lookup pattern as string, but it goes through getColor with the ZR.color id.
     */
    public static class color {
        public static int zbehavior_tip() {
            ViewLoadService viewLoadService = getViewLoadService();
            if (null != viewLoadService) {
                return viewLoadService.getColor("zbehavior_tip", ZR.color.zbehavior_tip);
            }
            // Fixed color int returned when no service is available.
            return 0xff1677ff;
        }

    }

    public static class drawable {
    }

    public static class integer {
    }

    public static class bool {
    }
}
