/*
 * Checks that DataTable.fill lower-cases column names and renames a repeated one. It does this
 * with a ResultSet and its metadata built as java.lang.reflect.Proxy instances that answer from
 * fixed arrays.
 */
package com.valrevio.domain.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

public class DataTableTest {

    @Test
    public void aRepeatedUpperCaseColumnIsRenamedAndKeepsItsValue() throws Exception {
        final String[] names = {"ID", "NAME", "ID"};
        final Object[] row = {1, "a", 2};
        // getColumnCount answers 3; any other call is taken as a name lookup by 1-based column
        // index, as JDBC numbers columns.
        final ResultSetMetaData meta = (ResultSetMetaData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ResultSetMetaData.class}, (proxy, method, args) ->
                        method.getName().equals("getColumnCount") ? names.length : names[(Integer) args[0] - 1]);
        // A one-element array is used as a counter the lambda can change: next returns true on the
        // first call only, so the result has exactly one row.
        final int[] next = {0};
        ResultSet result = (ResultSet) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ResultSet.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMetaData":
                            return meta;
                        case "next":
                            return next[0]++ == 0;
                        default:
                            // Every value getter receives a 1-based index and gets the matching
                            // row entry, so the first "ID" reads 1 and the third reads 2.
                            return row[(Integer) args[0] - 1];
                    }
                });
        DataTable table = new DataTable();
        table.fill(result);

        // The second "ID", in column 3, becomes "id3" because "id" is already taken; its value 2
        // is kept under that name rather than mixed with column 1's.
        assertArrayEquals(new String[]{"id", "name", "id3"}, table.getColumnNames());
        assertEquals(2, table.getRowData().get(0).get("id3"));
    }
}
