/*
 * Defers one of three calls behind a no-argument function, holding its inputs in three untyped
 * slots that each branch casts. Tag 0 and any tag other than 1 forward to helper calls; tag 1
 * hands the address host and the handshake's peer certificates to the pinner's chain cleaner.
 */
package androidx.room

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

public class TaggedThunk(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {
    override fun invoke() = when (tag) {
        0 -> BaseRoomConnectionManager.DriverWrapper.a(
            first as BaseRoomConnectionManager,
            second as BaseRoomConnectionManager.DriverWrapper,
            third as String
        )

        1 -> {
            val pinner = first as CertificatePinner
            val handshake = second as Handshake
            val address = third as Address
            // The non-null assertion throws NullPointerException when the pinner has no chain
            // cleaner.
            val cleaner: CertificateChainCleaner = pinner.certificateChainCleaner!!
            val list: List<Certificate> = handshake.peerCertificates
            cleaner.a(address.url.host, list)
        }

        else -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)
    }
}
