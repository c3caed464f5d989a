/*
 * Shared constants: driver and company review states as strings, company types as strings,
 * identity types and a pay-password flag as ints, plus two mutable static flags for switching from
 * the user screen.
 */
package cn.alterel.driver.app;

public class SunsState {
    /**
     * 个人资料审核通过
     */
    public static final String driverCertificationPass = "3";

    /**
     * 公司未审核
     */
    public static final String cpUnCommit = "1";
    /**
     * 公司审核中
     */
    public static final String cpUnderReview = "2";
    /**
     * 公司审核通过
     */
    public static final String cpApprovePass = "3";
    /**
     * 公司审核失败
     */
    public static final String cpApproveFail = "4";

    /**
     *公司是否真实公司（后台审核）
     */
    public static final String isReal = "1";
    /**
     * Counterpart of isReal, used for a company the backend review has not marked as real.
     */
    public static final String unReal = "2";

    /**
     * 专线
     */
    public static final String COMPANY_TYPE_IS_SPECIAL = "3";
    /**
     * 是非专线
     */
    public static final String COMPANY_TYPE_NOT_SPECIAL = "1";

    /**
     * 1:已设置支付密码
     */
    public static final int HAS_PAY_PASSWORD = 1;

    /**
     * 专线身份
     */
    public static final int TYPE_SPECIAL = 2;

    /**
     * typcode = 3  司机身份
     */
    public static final int TYPE_DRIVER = 3;

    /**
     * 从user界面切换到司机的标志位
     */
    public static boolean isChangeTypeToDriver = false;

    /**
     * 从user界面切换到专线的标志位
     */
    public static boolean isChangeTypeToSP = false;

}
