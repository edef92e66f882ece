/*
 * Fetches a push token from whichever mobile services the environment selects. On HMS it asks the
 * HmsInstanceId held by ExtensionInstanceId, passing that instance's app id; otherwise it awaits
 * the Firebase Messaging token task.
 */
package org.xms.f.iid

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import java.io.IOException
import kotlinx.coroutines.tasks.await
import org.xms.g.utils.GlobalEnvSetting
import org.xms.g.utils.XmsLog

object XmsadapterExtensionUtils {
	@Throws(IOException::class)
	suspend fun getToken(context: Context?): String {
		if (GlobalEnvSetting.isHms()) {
			XmsLog.d("XMSRouter",
					"((com.huawei.hms.aaid.HmsInstanceId) this.getHInstance()).getToken(getAppId(), param1)")
			try {
				return (ExtensionInstanceId.getInstance(context).getHInstance() as HmsInstanceId).getToken(
						ExtensionInstanceId.getInstance(context).getAppId(),
						"HCM")
			} catch (e: ApiException) {
				// Wrapped so callers handle a single IOException on either path.
				throw IOException(e)
			}
		}
		XmsLog.d("XMSRouter",
				"(ExtensionInstanceId.getInstance(context).gInstance as FirebaseInstallations).getToken(true).await().token")
		return FirebaseMessaging.getInstance().token.await()
	}
}
