// Stand-in for Bukkit's Block: a block's type id and data value.
package org.bukkit.block;

public class Block {
    private int typeId;
    private byte data;

    public Block(int typeId, byte data) {
        this.typeId = typeId;
        this.data = data;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public byte getData() {
        return data;
    }

    public void setData(byte data) {
        this.data = data;
    }
}
