/*
 * Delivers one received data chunk to a remote network listener. When the entity's d flag is set,
 * the chunk goes into a ParcelableInputStreamImpl. That stream is created on the first chunk and
 * handed to the listener once, and later chunks are only appended. Otherwise each chunk becomes a
 * DefaultProgressEvent carrying the status, length, stream id and bytes. Remote failures are
 * swallowed.
 */
package network.listener;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.adapter.ParcelableInputStreamImpl;
import anetwork.channel.entity.c;
import anetwork.channel.entity.g_2;

/**
 * 分发收到的数据块：流式模式下写入输入流，否则作为进度事件通知监听器
 */
public final class DataEventRunnable implements Runnable {
    public final int streamId;

    public final c entity;

    public final int status;

    public final ParcelableNetworkListener listener;

    public final ByteArray chunk;

    public DataEventRunnable(
            c entity,
            int status,
            ByteArray chunk,
            int streamId,
            ParcelableNetworkListener listener) {
        this.entity = entity;
        this.status = status;
        this.chunk = chunk;
        this.streamId = streamId;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (entity.d) {
            try {
                // The first chunk creates the stream, stamps it with the stream id and a value
                // from entity.e, writes the chunk, hands the stream to the listener and returns.
                // Keeping it in entity.c makes later runs skip this branch.
                if ( entity.c == null) {
                    entity.c = new ParcelableInputStreamImpl();
                    g_2 inputStream = entity.e;
                    ParcelableInputStreamImpl parcelableInputStreamImpl = entity.c;
                    parcelableInputStreamImpl.e = streamId;
                    parcelableInputStreamImpl.f = inputStream.h;
                    String sb = entity.e.i;
                    parcelableInputStreamImpl.l(chunk);
                    listener.a(entity.c);
                    return;
                }
                entity.c.l(chunk);
            } catch (Exception ignored) {
                if (entity.c != null) {
                    try {
                        entity.c.f();
                    }  catch (RemoteException ignored1) {
                    }
                }
            }

        } else {
            // The event stores getDataLength in b alongside the raw buffer in d, so the valid
            // length travels explicitly with the bytes.
            final int size = chunk.getDataLength();
            final byte[] data = chunk.getBuffer();
            DefaultProgressEvent progressEvent = new DefaultProgressEvent();
            progressEvent.a = status;
            progressEvent.b = size;
            progressEvent.c = streamId;
            progressEvent.d = data;
            try {
                listener.i(progressEvent);
            }  catch (RemoteException ignored) {
            }
        }

    }

}
