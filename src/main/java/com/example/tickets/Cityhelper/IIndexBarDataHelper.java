/*
 * Declares the steps that prepare city entries for an index bar: pinyin conversion, tagging each
 * entry with its index letter, sorting, and building the display list with header entries.
 */
package com.example.tickets.Cityhelper;

import com.example.tickets.Citybean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Each method returns an IIndexBarDataHelper, which lets the steps be written as one chain of
 * calls.
 */
public interface IIndexBarDataHelper {
    /**
     * 这里做的工作：填充字段、汉字转拼音、获取拼音首字母
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    /**
     * 得到排好序的需要显示的数据
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> headerDatas);


    /**
     * 给原数据填充索引标签
     */
   IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> sourceDatas);


    /**
     * 给原始数据排序
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);
}
