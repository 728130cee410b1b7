package com.zendelia.funlife.bean;

/**
 * Operation popup check result (sale/v4/popup/records/check_popup). Only DataBean is used.
 */
public class OperateDataBean {

    public static class DataBean {

        private boolean needPopup;
        private PopupBean popup;

        public boolean isNeedPopup() {
            return needPopup;
        }

        public PopupBean getPopup() {
            return popup;
        }

        public void setNeedPopup(boolean needPopup) {
            this.needPopup = needPopup;
        }

        public void setPopup(PopupBean popup) {
            this.popup = popup;
        }

        public static class PopupBean {

            private Integer id;
            private String name;
            private String imgUrl;
            private String linkUrl;
            private Integer linkType;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public Integer getLinkType() {
                return linkType;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setLinkType(Integer linkType) {
                this.linkType = linkType;
            }
        }
    }
}
