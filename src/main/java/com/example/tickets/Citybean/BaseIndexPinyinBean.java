/*
 * Subclasses supply the text through getTarget; the pinyin and tag fields start null and change
 * only through their setters, which nothing in this class calls.
 */
package com.example.tickets.Citybean;

//按拼音排序、按首字母分组的数据：要转拼音的文字、它的拼音和索引标签
public abstract class BaseIndexPinyinBean {
    private String baseIndexPinyin;
    private String baseIndexTag;

    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
