/*
 * Always reports the same target platform name, the fixed string "forge".
 */
package architectury_inject_cms_common_d3f0e37f273941db856e7089f44f56e3_8ff37362847c492bdb472b389b95ec70170f05988412447f4852b87bffdeb377cmscommon102C6devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
