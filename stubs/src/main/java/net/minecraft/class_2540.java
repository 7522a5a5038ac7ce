// Stand-in for Minecraft 1.20.1 PacketByteBuf (class_2540): a netty buffer with the game's
// var-int, string, block position and NBT encodings.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import java.nio.charset.StandardCharsets;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent);
    }

    public class_2540 method_10804(int value) { // writeVarInt
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int method_10816() { // readVarInt
        int value = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public class_2540 method_10814(String s) { // writeString
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String method_19772() { // readString
        // There is no length limit here; the game's readString throws when a string is over 32767
        // characters.
        byte[] bytes = new byte[method_10816()];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public class_2540 method_10807(class_2338 pos) { writeLong(pos.method_10063()); return this; } // writeBlockPos

    public class_2338 method_10811() { return class_2338.method_10092(readLong()); } // readBlockPos

    public class_2540 method_10794(class_2487 nbt) { writeElement(nbt); return this; } // writeNbt

    public class_2487 method_10798() { return readElement() instanceof class_2487 c ? c : null; } // readNbt

    private void writeElement(class_2520 e) {
        if (e instanceof class_2487 c) {
            // The tag bytes 1 to 6 are this stub's own encoding, not the game's binary NBT format,
            // so only this class can read the data back.
            writeByte(1);
            method_10804(c.method_10541().size());
            for (String key : c.method_10541()) {
                method_10814(key);
                writeElement(c.method_10580(key));
            }
        } else if (e instanceof class_2499 l) {
            writeByte(2);
            method_10804(l.size());
            l.forEach(this::writeElement);
        } else if (e instanceof class_2487.Value v && v.value() instanceof Number n) {
            // Every number is written as either a double or a long, so an int comes back as a Long
            // value. The game keeps each NBT number type.
            writeByte(n instanceof Double || n instanceof Float ? 3 : 4);
            if (n instanceof Double || n instanceof Float) writeDouble(n.doubleValue()); else writeLong(n.longValue());
        } else if (e instanceof class_2487.Value v && v.value() instanceof Boolean b) {
            writeByte(5);
            writeBoolean(b);
        } else if (e instanceof class_2487.Value v) {
            writeByte(6);
            method_10814(String.valueOf(v.value()));
        } else {
            writeByte(0);
        }
    }

    private class_2520 readElement() {
        switch (readByte()) {
            case 1 -> {
                class_2487 c = new class_2487();
                for (int i = method_10816(); i > 0; i--) c.method_10566(method_19772(), readElement());
                return c;
            }
            case 2 -> {
                class_2499 l = new class_2499();
                for (int i = method_10816(); i > 0; i--) l.add(readElement());
                return l;
            }
            case 3 -> { return new class_2487.Value(readDouble()); }
            case 4 -> { return new class_2487.Value(readLong()); }
            case 5 -> { return new class_2487.Value(readBoolean()); }
            case 6 -> { return new class_2487.Value(method_19772()); }
            default -> { return null; }
        }
    }
}
