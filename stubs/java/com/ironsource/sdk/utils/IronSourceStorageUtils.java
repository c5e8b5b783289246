// Stand-in for com.ironsource.sdk.utils.IronSourceStorageUtils (ironSource SDK internal).
package com.ironsource.sdk.utils;

public class IronSourceStorageUtils {
}
