// Stand-in for Pangle SDK internal class ImageResponse (image): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.image;

public class ImageResponse<T> {
}
