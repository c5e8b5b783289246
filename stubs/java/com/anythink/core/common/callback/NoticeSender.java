// Stand-in for com.anythink.core.common.callback.NoticeSender (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.callback;

public interface NoticeSender {
}
