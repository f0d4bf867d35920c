/*
 * Shared string constants: dev, prod and test codes, an OS name and a version string.
 */
package com.obvebex.scaffold.launcher.constants;

public interface AppConstant {
	String DEV_CODE = "dev";
	String PROD_CODE = "prod";
	String TEST_CODE = "test";
	String OS_NAME_LINUX = "LINUX";
	String SCAFFOLD_VERSION = "0.0.1";
}
