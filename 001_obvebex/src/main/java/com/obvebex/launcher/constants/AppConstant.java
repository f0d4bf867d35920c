package com.obvebex.launcher.constants;

/**
 * <p>
 * 应用常量类
 * </p>
 *
 */
public interface AppConstant {
    /**
     * 开发环境
     */
    String DEV_CODE = "dev";

    /**
     * 生产环境
     */
    String PROD_CODE = "prod";

    /**
     * 测试环境
     */
    String TEST_CODE = "test";

    /**
     * linux系统名
     */
    String OS_NAME_LINUX = "LINUX";

    /**
     * scaffold框架版本号
     */
    String SCAFFOLD_VERSION = "0.0.1";
}
