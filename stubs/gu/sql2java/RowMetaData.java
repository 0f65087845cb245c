// Stand-in for sql2java's RowMetaData (sql2java is not to be had): only what this project calls.
package gu.sql2java;

import com.google.common.base.CaseFormat;

/**
 * 数据库表的元数据:行对象类型,字段名和字段类型
 */
public class RowMetaData {
	public final Class<?> beanType;
	private final String[] columnNames;
	private final Class<?>[] columnTypes;

	public RowMetaData(Class<?> beanType, String[] columnNames, Class<?>[] columnTypes) {
		this.beanType = beanType;
		this.columnNames = columnNames.clone();
		this.columnTypes = columnTypes.clone();
	}

	/**
	 * 按字段名或驼峰形式的成员名(如 user_name 对应 userName)查找字段id,没有返回-1
	 */
	public int columnIDOf(String name) {
		for (int i = 0; i < columnNames.length; i++) {
			if (columnNames[i].equals(name)
					|| CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, columnNames[i]).equals(name)) {
				return i;
			}
		}
		return -1;
	}

	public String columnNameOf(int id) {
		return id >= 0 && id < columnNames.length ? columnNames[id] : null;
	}

	public Class<?> columnTypeOf(String name) {
		int id = columnIDOf(name);
		return id >= 0 ? columnTypes[id] : null;
	}
}
