package com.obvebex.scaffold.launcher.service;

import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Implementations get the builder itself, so their settings shape the application it builds.
 */
public interface LauncherService {
	/**
	 * <p>
	 * 启动方法
	 * </p>
	 *
	 * @param appName        应用名
	 * @param startClassName 启动类的 class
	 */
	void launcher(SpringApplicationBuilder applicationBuilder, String appName, String startClassName, boolean isWeb);
}
