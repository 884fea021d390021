/*
 * Builds an OptionsMessage whose only data is the repeated options_ list. addAllOptions calls
 * copyOnWrite, then replaces a shared unmodifiable list with a mutable copy before appending.
 * getOptionsList is a read-only accessor and writes nothing.
 */
package proto.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class OptionsListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionsListBuilder() {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }

    /**
     * The returned view wraps the list object current at this moment; if addAllOptions later swaps
     * in a copy, the view keeps showing the old list.
     */
    public final List getOptionsList() {
        return Collections.unmodifiableList(((OptionsMessage) this.instance).options_);
    }

    public final void addAllOptions(Iterable values) {
        this.copyOnWrite();
        OptionsMessage message = (OptionsMessage) this.instance;
        Internal.ProtobufList options = message.options_;
        // a shared immutable list is copied before adding to it
        if (!options.isModifiable()) {
            message.options_ = GeneratedMessageLite.mutableCopy(options);
        }
        // Values are appended in iteration order and duplicates are kept; existing options stay in
        // front.
        AbstractMessageLite.addAll(values, message.options_);
    }
}
