/*
 * Computes a 32-bit hash of the first bytes of data in one call: a fresh HashState folds each full
 * 16-byte block into four lanes, the leftover tail is copied into its buffer, then lanes, total
 * length and tail are mixed and the result is returned as an unsigned value in a long array.
 */
package app.hash;

import com.baidu.cesium.a.b;

public final class BlockHash32 extends HashFunction {

    public BlockHash32(int hashFunctionseed) {
        this.bits = 32;
        this.seed = hashFunctionseed;
        this.variant = 1;
    }

    @Override
    public final b hash(int bytes, byte[] data) {
        HashState state = new HashState();  // 负责管理哈希计算中的中间状态

        int pos = 0;
        byte[] buffer = state.buffer;

        // With bytes 0 nothing is absorbed, so only the under-16 start value, a zero length and
        // the final mix shape the result.
        if (bytes > 0) {
            state.totalLength += bytes;

            if (bytes + state.pending < 16) {
                System.arraycopy(data, pos, buffer, state.pending, bytes);
                state.pending += bytes;
            } else {
                int blockOffset = 0;

                if (state.pending > 0) {
                    int paddingNeeded = 16 - state.pending;
                    System.arraycopy(data, pos, buffer, state.pending, paddingNeeded);
                    state.processBlock(0, buffer);
                    blockOffset = paddingNeeded;
                }

                // Example with bytes 20: the block at offsets 0..15 is processed, blockOffset
                // becomes 16, and bytes 16..19 are copied as a 4-byte tail with pending 4.
                for (int i = blockOffset; i <= bytes - 16; i+= 16) {
                    state.processBlock(i, data);
                    blockOffset += 16;
                }

                if (blockOffset < bytes) {
                    state.pending = bytes - blockOffset;
                    System.arraycopy(data, blockOffset, buffer, 0, state.pending);
                }
            }
        }

        int totalLength = state.totalLength;
        int[] s = state.state;

        // 初始化哈希值：根据是否有长度的块使用不同的初始化方式
        int h = (totalLength >= 16)
                ? (Integer.rotateLeft(s[0], 1) + Integer.rotateLeft(s[1], 7) +
                Integer.rotateLeft(s[2], 12) + Integer.rotateLeft(s[3], 18))
                : (s[2] + 374761393);

        // ===== 阶段3：组合长度到哈希值 =====
        h += totalLength;

        // ===== 阶段4：处理剩余数据 =====
        int i = 0;
        // 每次处理4字节
        for (; i <= state.pending - 4; i+= 4) {
            // The tail is read as little-endian 4-byte words first, then 1 to 3 leftover bytes
            // singly; pending 7 gives one word and three single bytes.
            int k = HashState.readIntLE(buffer, i);
            h += k * -1028477379;
            h = Integer.rotateLeft(h, 17) * 668265263;
        }

        // 每次处理1字节
        for (; i < state.pending; ++i) {
            h += (buffer[i] & 0xFF) * 374761393;
            h = Integer.rotateLeft(h, 11) * -1640531535;
        }

        // ===== 阶段5：最终混合（雪崩效应） =====
        // 最终混合函数：让所有输入位影响所有输出位
        h ^= h >>> 15;
        h *= -2048144777;
        h ^= h >>> 13;
        h *= -1028477379;
        h ^= h >>> 16;

        // 转换为无符号long并返回
        return b.b(new long[]{h & 0xFFFFFFFFL});
    }
}
