package net.minecraft;

import java.io.ByteArrayOutputStream;

// Stand-in for the game's packet buffer: real bytes, read back in the order written.
public class class_2540 extends ByteArrayOutputStream {
    private int read;

    public class_2540 method_52964(boolean value) {
        write(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() { return buf[read++] != 0; }
}
