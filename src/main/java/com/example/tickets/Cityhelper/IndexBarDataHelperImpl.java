/*
 * Turns each bean's target text into uppercase, toneless pinyin, derives a one-letter index tag
 * from it, sorts the beans with the "#" group after the letters, and collects the distinct tags.
 * Each method mutates the beans or the list passed in and returns this, so the calls chain. They
 * must run in the order convert, fillIndexTag, sortSourceDatas, getSortedIndexDatas, because each
 * one reads fields that the one before it set.
 */
package com.example.tickets.Cityhelper;

import com.example.tickets.Citybean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Only the first reading of each character is kept and the readings are joined with no
        // separator, e.g. 哈尔滨 gives HAERBIN.
        for (BaseIndexPinyinBean bean : data) {
            StringBuilder pinyin = new StringBuilder();
            for (char c : bean.getTarget().toCharArray()) {
                String[] readings = null;
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // If the format is rejected, readings stays null and the character is appended
                    // unchanged, as for a non-Han character.
                    e.printStackTrace();
                }
                //不是汉字的字符照原样保留
                pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
            }
            bean.setBaseIndexPinyin(pinyin.toString());
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillIndexTag(List<? extends BaseIndexPinyinBean> sourceDatas) {
        for (BaseIndexPinyinBean bean : sourceDatas) {
            // An empty pinyin, and any pinyin whose first character is not A to Z (such as the
            // digit in 1号城), is tagged "#".
            String tag = bean.getBaseIndexPinyin().isEmpty() ? "#" : bean.getBaseIndexPinyin().substring(0, 1).toUpperCase();
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                //"#" 排在字母之后，其余按拼音
                int c = Boolean.compare(o1.getBaseIndexTag().equals("#"), o2.getBaseIndexTag().equals("#"));
                // Boolean.compare orders false before true, so letter-tagged beans come before "#"
                // ones; ties fall back to plain string order of the pinyin, e.g. HAERBIN before
                // HANGZHOU.
                return c != 0 ? c : o1.getBaseIndexPinyin().compareTo(o2.getBaseIndexPinyin());
            }
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> headerDatas) {
        for (BaseIndexPinyinBean bean : sourceDatas) {
            // The linear contains check keeps the first-seen order of the sorted list and skips
            // duplicates; entries already in headerDatas are kept.
            if (!headerDatas.contains(bean.getBaseIndexTag())) {
                headerDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
