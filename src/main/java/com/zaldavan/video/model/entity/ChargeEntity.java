/*
 * Carries one recharge screen's data: an advert, a recharge link, lists of VIP and gold packages,
 * and the payment methods on offer. Every field is public and the accessors only pass references
 * through, so a list that was never set stays null and callers must check it before iterating.
 */
package com.zaldavan.video.model.entity;

import java.util.List;

/**
 * 充值列表
 */

public class ChargeEntity {

    public AdvertBean advert;
    /**
     * Field names keep their underscores, so any mapping by name must use the spellings as
     * written, such as recharge_url.
     */
    public String     recharge_url;

    public List<VipBean>      vip;
    public List<GoldBean>     gold;
    /**
     * Each element also carries an isChecked flag that starts false and is not one of the named
     * data fields.
     */
    public List<PaymentBean>  payment;

    public AdvertBean getAdvert() {
        return advert;
    }

    public List<GoldBean> getGold() {
        return gold;
    }

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public String getRecharge_url() {
        return recharge_url;
    }

    public List<VipBean> getVip() {
        return vip;
    }

    public void setAdvert(AdvertBean advert) {
        this.advert = advert;
    }

    public void setGold(List<GoldBean> gold) {
        this.gold = gold;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }

    public void setVip(List<VipBean> vip) {
        this.vip = vip;
    }

    /**
     * Has the same four fields as the home advert beans, but it is a separate type that is not
     * tied to LitePal storage.
     */
    public static class AdvertBean {
        /**
         * image : string
         * link_type : 0
         * link_value : string
         * title : string
         */

        public String image;
        public int    link_type;
        public String link_value;
        public String title;

        public String getImage() {
            return image;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getLink_value() {
            return link_value;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public void setLink_value(String link_value) {
            this.link_value = link_value;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One VIP package, where number, recharge_id and type are ints and price is a float.
     */
    public static class VipBean{
        /**
         * number : 0
         * price : 0
         * recharge_id : 0
         * type : 0
         */

        public int number;
        /**
         * A float keeps about seven significant digits, so a price such as 19.99 is stored as the
         * nearest float, not exactly; GoldBean uses a double for the same field.
         */
        public float price;
        public int    recharge_id;
        public int    type;

        public int getNumber() {
            return number;
        }

        public float getPrice() {
            return price;
        }

        public int getRecharge_id() {
            return recharge_id;
        }

        public int getType() {
            return type;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setRecharge_id(int recharge_id) {
            this.recharge_id = recharge_id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Has the same shape as VipBean except that price is a double, so code handling both package
     * kinds cannot share one price type.
     */
    public static class GoldBean {
        /**
         * number : 0
         * price : 0
         * recharge_id : 0
         * type : 0
         */

        public int    number;
        /**
         * A double is binary, so 0.1 + 0.2 evaluates to 0.30000000000000004, and sums of prices
         * can show such tails.
         */
        public double price;
        public int    recharge_id;
        public int    type;

        public int getNumber() {
            return number;
        }

        public double getPrice() {
            return price;
        }

        public int getRecharge_id() {
            return recharge_id;
        }

        public int getType() {
            return type;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRecharge_id(int recharge_id) {
            this.recharge_id = recharge_id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One payment method, with a name, an int pay_type and a boolean flag.
     */
    public static class PaymentBean {
        /**
         * name : string
         * pay_type : 0
         */

        public String  name;
        public int     pay_type;
        /**
         * Starts false and changes only through setChecked or direct assignment.
         */
        public boolean isChecked = false;

        public String getName() {
            return name;
        }

        public int getPay_type() {
            return pay_type;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }
    }
}
