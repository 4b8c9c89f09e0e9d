/*
 * Holds one batch of contribution income records, each a title, an amount and a creation time kept
 * as strings.
 */
package com.lanvatra.juqianbao.bean;

import java.util.List;

/**
 * 徒弟贡献收益记录
 */
public class IncomeRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String amount;
        /**
         * Time text as sent; nothing here parses it.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
