package com.obvebex.scaffold.launcher.props;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * <p>
 * Scaffold 配置，绑定 scaffold.* 前缀
 * </p>
 */
@ConfigurationProperties("scaffold")
public class ScaffoldProperties {

}
