package com.obvebex.launcher.service;

import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * <p>
 * 启动接口
 * </p>
 *
 */
public interface LauncherService {
    /**
     * 应用启动前置操作接口
     *
     * @param builder       Spring应用构建器
     * @param applicationId 应用ID
     * @param appName       应用名
     * @param isWeb         是否是Web应用
     */
    void launcher(SpringApplicationBuilder builder, String applicationId, String appName, boolean isWeb);
}
