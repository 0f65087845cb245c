/*
 * Memoizes a function per key in a concurrent map.
 */
package com.gitee.selrelor.com4j.base2.cache;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.concurrent.ConcurrentMap;

/**
 * 线程安全的函数结果缓存:每个key只计算一次,之后返回缓存的值.<br>
 * 函数抛出的{@link RuntimeException}原样抛给调用者
 */
public class FunctionCached<K, V> {
	private final ConcurrentMap<K, V> cache = Maps.newConcurrentMap();
	private final Function<K, V> function;

	private FunctionCached(Function<K, V> function) {
		this.function = function;
	}

	public static <K, V> FunctionCached<K, V> of(Function<K, V> function) {
		return new FunctionCached<K, V>(function);
	}

	public V get(K key) {
		// computeIfAbsent runs the function once per key while it returns a value. A null result
		// or a thrown exception stores nothing, so the next call retries. A null key throws
		// NullPointerException.
		return cache.computeIfAbsent(key, function);
	}
}
