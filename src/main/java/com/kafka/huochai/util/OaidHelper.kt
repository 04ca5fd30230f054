/*
 * Collects device identifiers (OAID, VAID, AAID) through MdidSdkHelper and passes the OAID to
 * registered AppIdsUpdater listeners. On first access the object checks the CPU ABI and loads the
 * native library only on non-x86 devices, and that isArchSupport flag later decides whether
 * onSupport reads real identifiers. getDeviceIds sets up the certificate once, starts the SDK with
 * this object as listener, and on a failure code calls onSupport itself with an empty
 * IdSupplierImpl, so listeners get a result even then. Listeners should be added before
 * getDeviceIds, because onSupport notifies only those registered when it runs.
 */
package com.kafka.huochai.util

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 通过移动安全联盟 SDK 获取 OAID / VAID / AAID
 */
object OaidHelper : IIdentifierListener {
    private const val HELPER_VERSION_CODE = 20240310
    private const val ASSET_FILE_NAME_CERT: String = "msa.pem"
    private const val ASSET_FILE_NAME_CERT_HUAWEI: String = "msaHw.pem"
    private var startTimeNanos: Long = 0
    private var endTimeNanos: Long = 0
    private var isSupported = false
    private var isLimited = false
    private var isSupportRequestOAIDPermission = false
    private var isSDKLogOn = true
    /**
     * Once true, later getDeviceIds calls skip certificate loading.
     */
    private var isCertInit = false
    private var isArchSupport = false
    private val TAG = OaidHelper::class.java.simpleName
    private const val msaLib = "msaoaidsec"

    private val appIdsUpdaters = ArrayList<AppIdsUpdater>()

    /**
     * Runs on first access to the object, before any getDeviceIds call.
     */
    init {
        loadLibrary(msaLib)
        if (isArchSupport) {
            // A version mismatch is only logged; initialization goes on.
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                LogUtil.d(TAG, "SDK version not match.")
            }
        }
    }

    /**
     * Empty on purpose: calling it only forces the object's init block, and with it the library
     * load, to run early.
     */
    fun init() {
    }

    /**
     * 等价于 getDeviceIds(cxt, true, true, true)
     */
    fun getDeviceIds(cxt: Context) {
        getDeviceIds(cxt, true, true, true)
    }

    /**
     * @param isOAID : 是否获取OAID
     * @param isVAID : 是否获取VAID
     * @param isAAID : 是否获取AAID
     */
    fun getDeviceIds(
        cxt: Context, isOAID: Boolean, isVAID: Boolean, isAAID: Boolean
    ) {
        // Holds nanoTime; onSupport divides by 1000000 to get ms.
        startTimeNanos = System.nanoTime()
        var errCode = 0
        // If the certificate fails, each call tries again; the SDK may then return the cert error
        // code and listeners get empty identifiers.
        if (!isCertInit) {
            try {
                startTimeNanos = System.nanoTime()
                // 华为渠道包使用单独的证书
                isCertInit = MdidSdkHelper.InitCert(
                    cxt,
                    if (AppUtils.getAppPackageName() == "com.kafka.hw.huochai") {
                        loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT_HUAWEI)
                    } else {
                        loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT)
                    }
                )
            } catch (e: Error) {
                e.printStackTrace()
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed")
            }
        }

        try {
            // Set before InitSdk on every call; an Error here is logged and ignored.
            MdidSdkHelper.setGlobalTimeout(5000)
        } catch (e: Error) {
            e.printStackTrace()
        }

        try {
            // If InitSdk throws, errCode takes the sdk-error code, so listeners get an empty result.
            errCode =
                MdidSdkHelper.InitSdk(cxt, isSDKLogOn, isOAID, isVAID, isAAID, this@OaidHelper)
        } catch (e: Error) {
            e.printStackTrace()
            errCode = 1008615
        } finally {
            // startTimeNanos holds nanoTime, so the elapsed time is divided down to ms.
            val consumeTimeMillis: Long = (System.nanoTime() - startTimeNanos) / 1000000
            Log.d(TAG, "Time Consume:$consumeTimeMillis")
        }
        // An IdSupplierImpl created directly stands in as an empty result for the failure codes
        // below.
        val idSupplier: IdSupplier = IdSupplierImpl()
        when (errCode) {
            // For this code and the async and unknown codes this method does not call onSupport;
            // any result then comes only from the SDK calling the listener passed to InitSdk.
            1008610 -> {
                /* errCode==1008610 获取接口是同步的，成功返回的 errCode */
                Log.i(TAG, "result ok (sync)")
            }

            1008614 -> {
                /* errCode==1008614 获取接口是异步的，成功返回的 errCode，需要在onSupport()回调中接收并处理后续逻辑 */
                Log.i(TAG, "result delay (async)")
            }

            1008615 -> {
                /* errCode==1008615 sdk内部发生错误，没有采集到任何ID值 */
                Log.w(TAG, "sdk call error")
                onSupport(idSupplier)
            }

            1008611 -> {
                /* errCode==1008611 不支持的厂商，没有采集到任何ID值 */
                Log.w(TAG, "manufacturer not supported")
                onSupport(idSupplier)
            }

            1008612 -> {
                /* errCode==1008612 不支持的设备，没有采集到任何OAID值 */
                Log.w(TAG, "device not supported")
                onSupport(idSupplier)
            }

            1008613 -> {
                /* errCode==1008613 读取配置文件出错，没有采集到任何OAID值 */
                Log.w(TAG, "failed to load config file")
                onSupport(idSupplier)
            }

            1008616 -> {
                /* errCode==1008616 cert未初始化或证书校验失败 */
                Log.w(TAG, "cert not init or check not pass")
                onSupport(idSupplier)
            }

            else -> {
                Log.w(TAG, "getDeviceIds: unknown code: $errCode")
            }
        }
    }

    private fun loadLibrary(libName: String): String {
        try {
            // The main ABI is read through reflection from a system property; if any step throws,
            // isArchSupport stays false and no library is loaded.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            val mainArch = get.invoke(c, "ro.product.cpu.abi", "") as String
            // x86 devices skip the native library, and onSupport then reports no identifiers.
            if (mainArch.contains("x86")) {
                isArchSupport = false
            } else {
                isArchSupport = true
                // isArchSupport is already true here, so if loading fails it stays true.
                System.loadLibrary(libName)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return if (!isArchSupport) "Arch: x86\n" else "Arch: Not x86"
    }

    /**
     * Reads the asset line by line, ending each line with '\n'; returns an empty string if the
     * asset cannot be opened or read.
     */
    private fun loadPemFromAssetFile(context: Context, certAssetName: String): String {
        try {
            val inputStream: InputStream = context.assets.open(certAssetName)
            val reader =
                BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            var line: String? = reader.readLine()
            while (line != null) {
                sb.append(line).append('\n')
                line = reader.readLine()
            }
            LogUtil.d(TAG, "Pem content : $sb")
            return sb.toString()
        } catch (e: IOException) {
            Log.e(TAG, "loadPemFromAssetFile failed")
        }
        return ""
    }

    /**
     * Duplicates are allowed, and a listener added twice is notified twice.
     */
    fun addOnAppIdsUpdater(appIdsUpdater: AppIdsUpdater) {
        appIdsUpdaters.add(appIdsUpdater)
    }

    fun removeOnAppIdsUpdater(appIdsUpdater: AppIdsUpdater) {
        appIdsUpdaters.remove(appIdsUpdater)
    }

    override fun onSupport(supplier: IdSupplier) {
        endTimeNanos = System.nanoTime()
        // These stay empty strings when the architecture is unsupported, so listeners then receive
        // "".
        var oaid: String? = ""
        var vaid: String? = ""
        var aaid: String? = ""

        val s: String
        if (isArchSupport) {
            isSupported = supplier.isSupported()
            isLimited = supplier.isLimited()
            oaid = supplier.getOAID()
            vaid = supplier.getVAID()
            aaid = supplier.getAAID()
        } else {
            isSupported = false
            isLimited = false
        }

        s = """
            support: ${if (isSupported) "true" else "false"}
            limit: ${if (isLimited) "true" else "false"}
            Is arch Support: ${if (isArchSupport) "true" else "false"}
            OAID: $oaid
            VAID: $vaid
            AAID: $aaid
            Time Consume: ${(endTimeNanos - startTimeNanos) / 1000000f}ms
            """.trimIndent()

        LogUtil.d(TAG, s)
        // Read from the supplier even on unsupported architectures.
        isSupportRequestOAIDPermission = supplier.isSupportRequestOAIDPermission()
        // Each registered listener receives only the OAID; VAID and AAID are only logged.
        appIdsUpdaters.forEach {
            it.onIdsValid(oaid)
        }
    }
}
