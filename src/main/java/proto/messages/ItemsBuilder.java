/*
 * Builds an ItemsMessage, whose main data is the repeated items_ list plus a set of string and int
 * fields. Every mutator calls copyOnWrite first, so the builder works on its own instance and the
 * default instance stays unchanged. The list can start as a shared unmodifiable list; addAllItems
 * swaps in a modifiable copy before appending, and clearItems puts the unmodifiable empty list
 * back. getItemsList gives a read-only view of whichever list object is current.
 */
package proto.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ItemsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemsBuilder() {
        super(ItemsMessage.DEFAULT_INSTANCE);
    }

    /**
     * Appends in iteration order and keeps duplicates: with items [a], adding [b, a] leaves [a, b,
     * a].
     */
    public final void addAllItems(Iterable values) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        Internal.ProtobufList items = message.items_;
        // a shared immutable list is copied before adding to it
        if (!items.isModifiable()) {
            message.items_ = GeneratedMessageLite.mutableCopy(items);
        }
        // AbstractMessageLite.addAll throws NullPointerException if any element of values is null.
        AbstractMessageLite.addAll(values, message.items_);
    }

    /**
     * The old list is replaced, not emptied in place, so read-only views already handed out keep
     * showing the old elements.
     */
    public final void clearItems() {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        // The shared empty list cannot be modified, and only the isModifiable check in addAllItems
        // makes a later append work.
        message.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * The view wraps the list object current at this call; after addAllItems swaps in a copy or
     * clearItems replaces the list, an earlier view no longer tracks the builder.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((ItemsMessage) this.instance).items_);
    }

    public final void addItem(StringsMessage item) {
        this.copyOnWrite();
    }

    public final void clearLastItem() {
        this.copyOnWrite();
    }

    /**
     * The string setters assign the argument directly with no null check, and each replaces
     * whatever value was there before.
     */
    public final void setStringB(String value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.stringB_ = value;
    }

    public final void setStringC(String value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.stringC_ = value;
    }

    public final void clearStringA() {
        this.copyOnWrite();
    }

    public final void clearStringI(String value) {
        this.copyOnWrite();
    }

    public final void setStringF(String value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.stringF_ = value;
    }

    public final void setStringG(String value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.stringG_ = value;
    }

    public final void setStringK(String value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.stringK_ = value;
    }

    public final void setStringD(String value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.stringD_ = value;
    }

    public final void clearStringN() {
        this.copyOnWrite();
    }

    public final void clearStringO() {
        this.copyOnWrite();
    }

    /**
     * The int setters store any int, including 0 and negative values, exactly as given.
     */
    public final void setIntI(int value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.intI_ = value;
    }

    public final void clearNumber() {
        this.copyOnWrite();
    }

    public final void setIntH(int value) {
        this.copyOnWrite();
        ItemsMessage message = (ItemsMessage) this.instance;
        message.intH_ = value;
    }

    public final void clearFlag() {
        this.copyOnWrite();
    }

    public final void clearTag() {
        this.copyOnWrite();
    }

    public final void clearStringU(String value) {
        this.copyOnWrite();
    }
}
