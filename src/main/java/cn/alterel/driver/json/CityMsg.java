/*
 * Models a three-level region tree: CityMsg wraps MsgBean, whose list holds provinces (ListBean),
 * each with cities (ChildrenBeanX), each with districts (ChildrenBean). Reaching a district means
 * following getMsg, getList, then getChildren twice. Every field starts null until its setter
 * runs, so each level needs a null check while walking down.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * The province, city and district tree read from the cityList.json asset.
 */
public class CityMsg {

    /**
     * The tree sits one level down under msg rather than directly on this object.
     */
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Holds the province list.
     */
    public static class MsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A province with its cities.
         */
        public static class ListBean {

            private String name;
            /**
             * Cities; the element type is ChildrenBeanX, while districts one level below use
             * ChildrenBean without the X.
             */
            private List<ChildrenBeanX> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            /**
             * A city with its districts.
             */
            public static class ChildrenBeanX {

                private String name;
                /**
                 * Districts, the leaf level: ChildrenBean has no children list of its own.
                 */
                private List<ChildrenBean> children;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBean> children) {
                    this.children = children;
                }

                /**
                 * A district and its administrative division code.
                 */
                public static class ChildrenBean {

                    private String name;
                    /**
                     * Only districts carry a code; provinces and cities have a name alone. Kept as
                     * a string so a code with leading zeros keeps its exact digits.
                     */
                    private String code;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }
                }
            }
        }
    }
}
