/*
 * Lets a list item report how many grid columns it spans.
 */
package cn.seldenia.legend.htool.helpers.decoration;

public interface SpanSize {
    int getSpanSize();
}
