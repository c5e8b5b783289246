/*
 * Describes a resource layout whose root node is typed ROOT and which has no top-level resources,
 * so buildResources returns a new empty list on every call. Because the constructor is private,
 * only code inside this class can create an instance.
 */
package com.anythink.expressad.foundation.resource;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class EmptyResourceCache extends ResourceLayout {
	private final static String keyOne = AppUtils.decodeBase64Utf8("");
	private final static String keyTwo = AppUtils.decodeBase64Utf8("");
	private final static String keyThree = AppUtils.decodeBase64Utf8("");
	private final static String keyFour = AppUtils.decodeBase64Utf8("");

	private EmptyResourceCache(String basePath) {
		super(basePath);
		root.setType(ResourceType.ROOT);
	}

	@Override
	public final List<ResourceNode> buildResources() {
		List<ResourceNode> topLevelResources = new ArrayList<>();

		return topLevelResources;
	}

}
