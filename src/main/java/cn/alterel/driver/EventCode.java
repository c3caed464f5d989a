package cn.alterel.driver;

/**
 * Integer codes that tell event receivers what has happened. The values are not in numeric order,
 * so check the whole list before adding a code.
 */
public class EventCode {
    /**
     * The name says cash but the note says recharge; use the note's meaning when you post or
     * handle this code.
     */
    public static final int ON_CASH_COMPLETED = 1;//充值完成通知
    public static final int ON_ADD_BANKCARD_COMPLETED = 3;//添加银行卡完成
    public static final int ON_DELETE_BANKCARD_COMPLETED = 4;//删除银行卡完成
    public static final int SHOW_OWNER_DETAIL = 5;//查看公开报价货主详情
    public static final int CANCEL_ORDER_SUCESS = 6;//取消订单成功
    /**
     * The name says remove transit but the note says start work; the note gives the meaning.
     */
    public static final int REMOVE_TRANSIT = 7;//我要干活
    public static final int ON_LOCATIAON_COMPLETED = 8;//更新地址信息
    public static final int SET_RECEIVER_SUCESS = 9;//绑定收款方成功
    /**
     * The line-related codes run from 48 to 50.
     */
    public static final int REFRESH_MY_LINE_TIME = 48;//刷新门店 我的路线的时间
    public static final int DELETE_MY_LINE = 49;//删除门店 我的路线
    public static final int REFRESH_MY_LINE = 50;//刷新 门店 我的路线
    public static final int ON_SELECT_MY_BRANCH_START = 51;//第一步结束 选择我的门店
    public static final int ON_SELECT_BRANCH_COMPLETED = 52;//搜索 发布附近回头货 公共门店信息
    public static final int ON_SELECT_LABLES_COMPLETED = 53;//搜索 发布货源 标签选择
    public static final int CHOOSE_CITY_POI_SUCESS = 54;//发布货源 选择后台城市编码 百度poi地址
    public static final int EDIT_MY_BRANCH = 55;//编辑 自定义门店
    public static final int BRANCH_ADDRESS_LOCATION_POI = 56;//编辑 自定义门店 获取地址poi详情
    public static final int LOAD_ADDRESS = 57;// 编辑自定义门店 获取装货地址
    public static final int UNLOAD_ADDRESS = 64;// 编辑自定义门店 获取卸货货地址
    /**
     * The value sits after 64 and 65 in the list even though the constant comes before them.
     */
    public static final int ON_SELECT_PUBLIC_BRANCH_COMPLETED = 74;//编辑 查看选择完成的附近回头货 门店信息
    public static final int COMPANY_APPROVE_FAILED = 65;// 公司认证失败
    public static final int GET_ADDRESS_BY_LATLNG = 66;//通过经纬度获取逆地址编码（回头货）
    public static final int GET_ADDRESS_BY_LATLNG_SPECIAL = 67;//通过经纬度获取逆地址编码（专线）
    public static final int GET_ADDRESS_BY_LATLNG_GOODS = 68;//通过经纬度获取逆地址编码（发布货源）
    public static final int CHANGE_TYPE = 69;// 个人认证方式切换
    public static final int CHOOSE_DRIVER_SUCESS = 70;// 发货车辆 选择司机完成
    public static final int PAY_SUCESS = 71;// 平台金订单 支付完成
    public static final int GET_GRABDETAIL_FAIL = 72;// 获取抢单详情接口失败
    public static final int GET_BIDDING_DETAIL = 73;// 获取竞价详情 请求完成
    public static final int REMOVE_BIDDING = 80;// 订单抢了底价竞价（底价单） 移除竞价大厅
    public static final int GET_SPECIAL_DETAIL_SUCCESS = 83;// 查看专线详情
    public static final int CHOOSE_MEAL_SUCCESS = 84;// 选择套餐
    public static final int ALIPAY_SUCESS = 85;// 支付宝支付成功
    public static final int WX_RECHARGE = 86;//微信充值成功
    public static final int WX_CONFIRM_ORDER = 87;//微信充值成功 确认签订
    public static final int WX_GRAB_ORDER = 88;//微信充值成功 开始抢单
    /**
     * These two payment codes come after 85 to 88 in the list even though their values are lower.
     */
    public static final int PAYDEAL_SUCESS = 81;//底价抢单支付成功
    public static final int PAYFREIGHT_SUCESS = 82;//质价抢单支付成功
    // 3. 我的相关
    public static final int COMMENT_ORDER_SUCESS = 16;//评价成功
    public static final int ON_REPAIR_SHOP_LOCATION_END = 89;//定位完成
    //3. 登录验证
    public static final int AUTO_LOGIN = 17;//自动登陆
    /**
     * Posted when the token is rejected, so the user must log in again.
     */
    public static final int NO_LOGIN = 18;//token失败，需要重新登陆
    //6. 找回访
    public static final int ON_SELECT_OTHER_LINE_COMPLETED = 36;//搜索查看站内回头货其他路线
    public static final int REFRESH_FIND_LINE = 37;//找回访刷新搜索数据
    // 7. 专线发布
    public static final int GOTO_RELEASE = 38;//完成 专线 发布货源
    public static final int GOTO_MY_LINE = 39;// 切换到 我的专线
    //8. 专线回头货
    public static final int ON_SELECT_MY_LINE_COMPLETED = 40;//选择 我的专线号码 完成
    public static final int ON_CHANGE_MY_LINE_PRICE = 41;//选择 专线回头货 修改价格
}
