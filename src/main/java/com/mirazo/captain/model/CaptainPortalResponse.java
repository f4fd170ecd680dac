/*
 * Models a captain portal reply read from JSON: a message plus a DataBean holding rating and trip
 * figures, two balances and two transaction lists. No field has a SerializedName, so Gson matches
 * JSON keys to the field names as written, which is why the nested fields use snake_case. Nothing
 * is initialized, so any key absent from the JSON, including a whole list, stays null, and callers
 * must check for null before use.
 */
package com.mirazo.captain.model;

import java.util.List;

public class CaptainPortalResponse {

    /**
     * Null when the reply has no data object, in which case getData returns null.
     */
    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared as a static nested class, so Gson can create it without an outer
     * CaptainPortalResponse instance.
     */
    public static class DataBean {

        /**
         * Every figure is a string as sent. None is parsed or range-checked here.
         */
        private String average_rating;
        private String acceptance_rate;
        private String completed_trip;
        private String available_hour;
        /**
         * last_cycle_balance and cycle_balance are two separate balance strings, and nothing here
         * relates one to the other.
         */
        private String last_cycle_balance;
        private String cycle_balance;
        /**
         * Gson reads the element types from the generic field types and builds each list entry as
         * the matching bean.
         */
        private List<TransactionsHistoryBean> transactions_history;
        private List<PaymentTransactionsBean> payment_transactions;

        public String getAverage_rating() {
            return average_rating;
        }

        public void setAverage_rating(String average_rating) {
            this.average_rating = average_rating;
        }

        public String getAcceptance_rate() {
            return acceptance_rate;
        }

        public void setAcceptance_rate(String acceptance_rate) {
            this.acceptance_rate = acceptance_rate;
        }

        public String getCompleted_trip() {
            return completed_trip;
        }

        public void setCompleted_trip(String completed_trip) {
            this.completed_trip = completed_trip;
        }

        public String getAvailable_hour() {
            return available_hour;
        }

        public void setAvailable_hour(String available_hour) {
            this.available_hour = available_hour;
        }

        public String getLast_cycle_balance() {
            return last_cycle_balance;
        }

        public void setLast_cycle_balance(String last_cycle_balance) {
            this.last_cycle_balance = last_cycle_balance;
        }

        public String getCycle_balance() {
            return cycle_balance;
        }

        public void setCycle_balance(String cycle_balance) {
            this.cycle_balance = cycle_balance;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * object. It is null if the key was absent.
         */
        public List<TransactionsHistoryBean> getTransactions_history() {
            return transactions_history;
        }

        public void setTransactions_history(List<TransactionsHistoryBean> transactions_history) {
            this.transactions_history = transactions_history;
        }

        /**
         * Same sharing and null behaviour as getTransactions_history.
         */
        public List<PaymentTransactionsBean> getPayment_transactions() {
            return payment_transactions;
        }

        public void setPayment_transactions(List<PaymentTransactionsBean> payment_transactions) {
            this.payment_transactions = payment_transactions;
        }

        /**
         * One transaction entry: amount, type, source and date, all kept as raw strings. The date
         * is not parsed.
         */
        public static class TransactionsHistoryBean {

            private String amount;
            private String transaction_type;
            private String transaction_source;
            private String transaction_date;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTransaction_type() {
                return transaction_type;
            }

            public void setTransaction_type(String transaction_type) {
                this.transaction_type = transaction_type;
            }

            public String getTransaction_source() {
                return transaction_source;
            }

            public void setTransaction_source(String transaction_source) {
                this.transaction_source = transaction_source;
            }

            public String getTransaction_date() {
                return transaction_date;
            }

            public void setTransaction_date(String transaction_date) {
                this.transaction_date = transaction_date;
            }
        }

        /**
         * One row per transaction type, holding its amount and count as strings.
         */
        public static class PaymentTransactionsBean {

            private String transaction_type;
            private String transaction_amount;
            private String transaction_count;

            public String getTransaction_type() {
                return transaction_type;
            }

            public void setTransaction_type(String transaction_type) {
                this.transaction_type = transaction_type;
            }

            public String getTransaction_amount() {
                return transaction_amount;
            }

            public void setTransaction_amount(String transaction_amount) {
                this.transaction_amount = transaction_amount;
            }

            public String getTransaction_count() {
                return transaction_count;
            }

            public void setTransaction_count(String transaction_count) {
                this.transaction_count = transaction_count;
            }
        }
    }
}
