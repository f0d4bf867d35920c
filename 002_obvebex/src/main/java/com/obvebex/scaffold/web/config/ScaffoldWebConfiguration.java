package com.obvebex.scaffold.web.config;

import com.obvebex.scaffold.web.props.ScaffoldXssProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * <p>
 * web 配置
 * </p>
 *
 */
@Configuration
@EnableAspectJAutoProxy(proxyTargetClass = true, exposeProxy = true)
@EnableConfigurationProperties(ScaffoldXssProperties.class)
public class ScaffoldWebConfiguration {
}
