/*
 * Holds the running state for BlockHash32: four int lanes updated once per 16-byte block, a
 * 16-byte buffer for the unprocessed tail, its fill count and the total byte count. readIntLE
 * supplies the little-endian words that processBlock and the tail step both use, so bytes 01 02 03
 * 04 read as 0x04030201.
 */
package app.hash;

public final class HashState {
    // 四个状态值，用于存储哈希计算的中间状态
    public final int[] state;

    // 缓冲区，用于缓存待处理的字节
    public final byte[] buffer = new byte[16];

    // 待处理的字节数，0-16之间
    public int pending;

    // 总处理的字节数
    public int totalLength;

    /**
     * Lanes start at fixed constants while pending and totalLength start at 0, so a new state
     * holds no buffered bytes.
     */
    public HashState() {
        this.state = new int[4];

        // 初始化四个状态值
        this.state[0] = 606290984;

        this.state[1] = -2048144777;

        this.state[2] = 0;

        this.state[3] = 1640531535;
    }

    // 处理一个16字节的块
    public final void processBlock(int offset, byte[] data) {

        // 临时变量，用于存储当前状态
        int s0 = this.state[0];
        int s1 = this.state[1];
        int s2 = this.state[2];
        int s3 = this.state[3];

        // Each lane uses only its own word at offset, offset+4, +8 and +12, so data must hold 16
        // bytes from offset or readIntLE throws ArrayIndexOutOfBoundsException.
        int t0;
        int t1;
        int t2;
        int t3;

        // 第一个状态值的处理
        t0 = Integer.rotateLeft(s0 + HashState.readIntLE(data, offset) * -2048144777, 13);
        t0 *= -1640531535;

        // 第二个状态值的处理
        t1 = Integer.rotateLeft(s1 + HashState.readIntLE(data, offset + 4) * -2048144777, 13);
        t1 *= -1640531535;

        // 第三个状态值的处理
        t2 = Integer.rotateLeft(s2 + HashState.readIntLE(data, offset + 8) * -2048144777, 13);
        t2 *= -1640531535;

        // 第四个状态值的处理
        t3 = Integer.rotateLeft(s3 + HashState.readIntLE(data, offset + 12) * -2048144777, 13);
        t3 *= -1640531535;

        // 更新回状态数组
        this.state[0] = t0;
        this.state[1] = t1;
        this.state[2] = t2;
        this.state[3] = t3;

        // 重置待处理计数
        this.pending = 0;
    }

    // 从字节数组中读取一个小端序的int
    public static int readIntLE(byte[] data, int offset) {
        // 用于存储结果的长整型
        long result = 0;

        // 循环四次，每次处理一个字节
        for (int i = 0; i < 4; ++i) {
            // 取出字节并转为无符号
            long b = (long)(data[offset + i] & 0xFF);

            // 将字节左移到正确的位置
            // 小端序：低位字节在前，高位字节在后
            result |= b << (8 * i);
        }

        // 转换为32位整数
        // 注意：这里可能会产生负数，因为int是有符号的
        return (int)(result & 0xFFFFFFFFL);
    }
}
