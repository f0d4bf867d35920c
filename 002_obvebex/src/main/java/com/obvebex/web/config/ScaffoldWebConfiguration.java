package com.obvebex.web.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * <p>
 * Web 配置
 * </p>
 *
 * @package: com.obvebex.web.config
 * @description: Web 配置
 */
@Configuration
@EnableAspectJAutoProxy(proxyTargetClass = true, exposeProxy = true)
public class ScaffoldWebConfiguration {
}
