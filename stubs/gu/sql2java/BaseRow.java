// Stand-in for sql2java's BaseRow (sql2java is not to be had): only what this project calls.
package gu.sql2java;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 数据库记录对象的基类,字段值按字段id保存
 */
public abstract class BaseRow {
	private final Map<Integer, Object> values = Maps.newHashMap();

	public abstract RowMetaData fetchMetaData();

	private int idOf(String column) {
		int id = fetchMetaData().columnIDOf(column);
		Preconditions.checkArgument(id >= 0, "unknown column %s", column);
		return id;
	}

	public Object getValue(String column) {
		return values.get(idOf(column));
	}

	public void setValue(String column, Object value) {
		values.put(idOf(column), value);
	}
}
