/*
 * Declares an empty public class with no declared members.
 */
package cn.seldenia.legend.ritual_pack.sub_page.sevice.sub;

public class c {
}
