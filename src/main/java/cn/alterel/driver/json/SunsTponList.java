package cn.alterel.driver.json;

/**
 * The platform's public branches (get_pub_tpon_list_api): the same list and entries as a
 * company's own branches.
 */
public class SunsTponList extends TponListMsg {
}
