/*
 * Describes a fixed directory layout under a base path as a list of top-level ResourceNodes, some
 * with typed children. buildResources returns PRIMARY, SECONDARY with one sub-node, GROUP with
 * five typed children, REPEATED, STANDALONE and REPEATED again, each named by a key constant.
 */
package com.anythink.expressad.foundation.resource;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源存储路径缓存类
 */
public final class ResourcePathCache extends ResourceLayout {

	private final static String keyOne = AppUtils.decodeBase64Utf8("");
	private final static String keyTwo = AppUtils.decodeBase64Utf8("");
	private final static String keyThree = AppUtils.decodeBase64Utf8("");
	private final static String keyFour = AppUtils.decodeBase64Utf8("");
	private final static String keyFive = AppUtils.decodeBase64Utf8("");
	private final static String keySix = AppUtils.decodeBase64Utf8("");
	private final static String keySeven = AppUtils.decodeBase64Utf8("");
	private final static String keyEight = AppUtils.decodeBase64Utf8("");
	private final static String keyNine = AppUtils.decodeBase64Utf8("");
	private final static String keyTen = AppUtils.decodeBase64Utf8("");
	private final static String keyEleven = AppUtils.decodeBase64Utf8("");
	private final static String keyTwelve = AppUtils.decodeBase64Utf8("");

	public ResourcePathCache(String basePath) {
		super(basePath);
	}

	@Override
	public final List<ResourceNode> buildResources() {
		List<ResourceNode> topLevelResources = new ArrayList<>();

		addNode(topLevelResources, ResourceType.PRIMARY, keyThree);

		// addNode's return value is the node that receives the child, so the sub-node is attached
		// in one chain.
		addNode(topLevelResources, ResourceType.SECONDARY, keyTwo).addChild(ResourceType.SECONDARY_SUB, keyFour);

		ResourceNode groupNode = addNode(topLevelResources, ResourceType.GROUP, keyFive);

		// ResourceManager creates these children inside the directory it recorded for the GROUP
		// type, so GROUP must be created first.
		groupNode.addChild(ResourceType.GROUP_FIRST, keySix);
		groupNode.addChild(ResourceType.GROUP_SECOND, keyNine);
		groupNode.addChild(ResourceType.GROUP_THIRD, keyTen);
		groupNode.addChild(ResourceType.GROUP_FOURTH, keyEleven);
		groupNode.addChild(ResourceType.GROUP_FIFTH, keyTwelve);

		addNode(topLevelResources, ResourceType.REPEATED, keyEight);

		addNode(topLevelResources, ResourceType.STANDALONE, keySeven);

		addNode(topLevelResources, ResourceType.REPEATED, keyEight);

		return topLevelResources;
	}

}
