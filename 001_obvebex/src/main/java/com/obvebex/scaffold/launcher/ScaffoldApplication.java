/*
 * Builds a Spring application for the start class and lets every LauncherService found through
 * ServiceLoader change the builder before run starts the context.
 */
package com.obvebex.scaffold.launcher;

import com.obvebex.scaffold.launcher.service.LauncherService;

import java.util.ServiceLoader;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * <p>
 * 项目启动器：启动前把 builder 交给每个 LauncherService
 * </p>
 */
public class ScaffoldApplication {
	/**
	 * <p>
	 * 启动应用
	 * </p>
	 *
	 * @param appName 应用名
	 * @param source  启动类
	 * @param args    启动参数
	 * @return 应用上下文
	 */
	public static ConfigurableApplicationContext run(String appName, Class<?> source, String... args) {
		SpringApplicationBuilder builder = new SpringApplicationBuilder(source);
		// Taken before any hook runs, so every hook gets the same flag even if one changes the web
		// type.
		boolean isWeb = builder.application().getWebApplicationType() != WebApplicationType.NONE;
		ServiceLoader.load(LauncherService.class).forEach(service -> service.launcher(builder, appName, source.getName(), isWeb));
		return builder.run(args);
	}
}
