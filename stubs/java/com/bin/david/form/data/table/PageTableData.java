// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): the rows and columns a table shows.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class PageTableData<T> {
    private final List<T> t;
    private final List<Column<?>> columns;

    public PageTableData(List<T> t, List<Column<?>> columns) {
        this.t = t;
        this.columns = columns;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column<?>> getColumns() {
        return columns;
    }
}
