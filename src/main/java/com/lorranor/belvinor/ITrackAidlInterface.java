/*
 * Binder contract for a tracking service with two calls: stop tracking, and report elapsed time as
 * a long. Stub is the server-side base: a subclass implements the two methods, and onTransact maps
 * incoming transaction codes to them. For each call it writes a no-exception header before any
 * return value, so the caller must read the reply in that order. Default is a do-nothing
 * implementation that returns 0 and a null binder.
 */
package com.lorranor.belvinor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 轨迹服务的 AIDL 接口，继承自 Android 的 IInterface。
 * Stub 内部类继承自 Binder，是服务端的实现基类。
 */
public interface ITrackAidlInterface extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ITrackAidlInterface {
        public static final int DEFAULT_VALUE = 0;

        /**
         * Both sides must use this same token. enforceInterface checks it against the one the
         * caller wrote at the head of the data parcel.
         */
        private static final String DESCRIPTOR = "com.lorranor.belvinor.ITrackAidlInterface";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and the caller must use the same numbers.
         * Swapping the offsets would make each code run the other method.
         */
        static final int TRANSACTION_stopTracking = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getElapsedTime = (IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // Only codes in the user call range are checked against the descriptor. System codes
            // such as INTERFACE_TRANSACTION skip the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                // Answers a query about which interface this binder implements by returning the
                // descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_stopTracking: {
                    stopTracking();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getElapsedTime: {
                    long _result = getElapsedTime();
                    // The exception header goes before the long. A reader takes the header first,
                    // then the result.
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                default: {
                    // Any unknown code falls back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

    /**
     * 默认的空实现。
     */
    public static class Default implements ITrackAidlInterface {
        @Override
        public void stopTracking() {
        }

        @Override
        public long getElapsedTime() {
            // Always reports 0 elapsed time.
            return 0L;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public void stopTracking() throws android.os.RemoteException;

    public long getElapsedTime() throws android.os.RemoteException;
}
