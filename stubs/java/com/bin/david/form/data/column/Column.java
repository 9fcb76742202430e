// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): a column showing one field of the rows.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

public class Column<T> {
    private final String columnName;
    private final Field field;
    private int width;

    public Column(String columnName, Field field) {
        this.columnName = columnName;
        this.field = field;
        field.setAccessible(true);
    }

    public String getColumnName() {
        return columnName;
    }

    /** The cell text of a row: its field value, or "" for null. */
    public String format(Object row) {
        try {
            Object value = field.get(row);
            return value == null ? "" : String.valueOf(value);
        } catch (IllegalAccessException e) {
            return "";
        }
    }

    public int getComputeWidth() {
        return width;
    }

    public void setComputeWidth(int width) {
        this.width = width;
    }
}
