// Stand-in for sql2java's UnnameRow (sql2java is not to be had): only what this project calls.
package gu.sql2java;

/**
 * 没有对应类的记录对象,元数据由构造参数提供
 */
public class UnnameRow extends BaseRow {
	private final RowMetaData metaData;

	public UnnameRow(RowMetaData metaData) {
		this.metaData = metaData;
	}

	@Override
	public RowMetaData fetchMetaData() {
		return metaData;
	}
}
