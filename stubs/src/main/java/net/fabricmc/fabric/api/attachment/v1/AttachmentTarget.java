// Stand-in for Fabric API AttachmentTarget: values attached to an entity (entities implement it).
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

public interface AttachmentTarget {
    /** Each target's values, dropped with the target. */
    Map<AttachmentTarget, Map<AttachmentType<?>, Object>> VALUES = Collections.synchronizedMap(new WeakHashMap<>());

    @SuppressWarnings("unchecked")
    @Nullable
    default <A> A getAttached(AttachmentType<A> type) {
        Map<AttachmentType<?>, Object> values = VALUES.get(this);
        return values == null ? null : (A) values.get(type);
    }

    default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        A value = getAttached(type);
        return value == null ? defaultValue : value;
    }

    /** Sets the value (null removes it) and returns the previous one. */
    @SuppressWarnings("unchecked")
    @Nullable
    default <A> A setAttached(AttachmentType<A> type, @Nullable A value) {
        Map<AttachmentType<?>, Object> values = VALUES.computeIfAbsent(this, t -> new HashMap<>());
        return (A) (value == null ? values.remove(type) : values.put(type, value));
    }
}
