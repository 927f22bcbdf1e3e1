/*
 * Drives the country-selection step of the splash flow, but only after a device check passes.
 * initData sets the logo, verifies the signing certificate and runs a chain of root checks that
 * stops at the first hit. It then runs emulator checks and scans for listed packages. Only when
 * every check is clean does it reveal the list and call loadCountries; otherwise it shows a dialog
 * that finishes the activity. setupViews observes the view model, which either picks a country
 * automatically or fills the adapter, and then navigates back to splash. Selection flags live on
 * the list items shared by the adapter and the view model.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.widget.ConfirmErrorDialog
import com.talsaria.money.customer.splash.R
import com.talsaria.money.customer.splash.databinding.SplashFragmentSelectCountryBinding
import com.talsaria.money.customer.utility.DeviceUtil
import com.talsaria.money.customer.utility.ReverseEngineeringDetector
import com.talsaria.money.customer.utility.ReverseEngineeringToolDetectedException
import com.talsaria.money.customer.utility.StringUtil
import com.talsaria.money.customer.utility.exception.IntegrityException
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show as visible
import app.pref.AppSharePreferences
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.RootBeerConst
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import dagger.hilt.android.AndroidEntryPoint
import common.SignatureKeys
import app.common.ToastHelper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Scanner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screen that gates country loading behind root, emulator, package and signature checks, then lets
 * the user pick or auto-picks a country.
 */
@AndroidEntryPoint
class SelectCountryFragment :
    HiltSelectCountryFragment<SplashFragmentSelectCountryBinding, SelectCountryViewModel>() {

    /**
     * Lazily created, fragment-scoped view model; createViewModel hands this same instance to the
     * base class so viewModel and this delegate are one object.
     */
    private val viewModelDelegate by viewModels<SelectCountryViewModel>()

    override fun createViewModel(): SelectCountryViewModel {
        return viewModelDelegate
    }

    /**
     * Set only in registerBackPressHandler, so that method must run before the observer in
     * setupViews delivers a list, or the lateinit access throws.
     */
    private lateinit var selectCountryAdapter: CountryAdapter

    override fun getLayoutId() = R.layout.splash_fragment_select_country

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The callback receives the old and new row index plus the tapped item. For example,
        // tapping row 2 while row 0 is selected clears it[0].isSelect and sets it[2].isSelect on
        // the list held by the view model.
        selectCountryAdapter = CountryAdapter { previousIndex, currentIndex, item ->
            viewModel.configuration = item
            item.isSelect = true

            viewModel.eventFlowSource.value.value?.let {
                it[previousIndex].isSelect = false
                it[currentIndex].isSelect = true
            }
            // Reassigning the same list reference makes the LiveData emit again, so the observer
            // in setupViews reruns and calls notifyDataSetChanged to redraw the flags.
            viewModel.eventFlowSource.value.value = viewModel.eventFlowSource.value.value
        }

        with(binding) {
            rvCountries.adapter = selectCountryAdapter
            btnContinue.setSafeOnClickListener {
                // Skip clicking continue button, if list empty.
                if (selectCountryAdapter.itemCount == 0) return@setSafeOnClickListener

                // Save before publish, the same order used by every automatic path in setupViews.
                viewModel.saveSelectedCountry()
                viewModel.publishSelectedCountry()
            }
        }
    }

    override fun setupViews() {
        with(viewModel) {
            eventFlowSource.value.observe(viewLifecycleOwner) {
                // An empty list shows the no-connection toast instead. The placeholder is hidden
                // only for two or more countries; with exactly one, countryFlow publishes that
                // country straight away.
                if (it.isNotEmpty()) {
                    if (it.size > 1) {
                        binding.rlPlaceholder.isVisible = false
                    }

                    binding.tvAvailableCountry.visible()
                    binding.tvAvailableCountry.text =
                        getString(R.string.splash_available_countries, it.size.toString())
                    selectCountryAdapter.countries = it
                    selectCountryAdapter.notifyDataSetChanged()
                } else {
                    //  No countries loaded, show the no internet connection message.
                    ToastHelper.showToast(
                        requireActivity().findViewById<ViewGroup>(android.R.id.content),
                        getString(R.string.base_no_internet_connection)
                    ) {}
                }
            }

            //  Go back to splash, and recreate the activity when the state is true.
            countrySelectedState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).onEach {
                // Navigation back to splash happens on every emission, true or false; only true
                // also recreates the activity.
                findNavController().navigateIfActionExists(
                    ActionOnlyNavDirections(R.id.splash_act_select_country_to_splash),
                    null
                )
                if (it)
                    requireActivity().recreate()
            }
                .launchIn(lifecycleScope)

            // continueEnabled is the loading flag, so the button is clickable once loading ends.
            continueEnabled.observe(viewLifecycleOwner) {
                // True while loading, so the button ignores clicks until the flag turns false.
                binding.btnContinue.isClickable = !it
            }

            countryFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).onEach {
                it?.let {
                    // The flag marks a returning user. In that branch the country is chosen
                    // without showing the list, and publishSelectedCountry always runs at the end.
                    if ((AppSharePreferences.instance as AppSharePreferences).getBoolean("is_selected_country", false)) {
                        //  If more than country, select only country that have same woth user previous country.
                        if (it.size != 1) {
                            // With zero or several countries, the one whose host equals the stored
                            // host is reused. If none matches, configuration is left as is,
                            // nothing is saved, and only the publish at 156 runs.
                            val previousHost =
                                (AppSharePreferences.instance as AppSharePreferences)
                                    .getStringWithDefault("key_client_host", "")
                            val previousCountry = it.find {
                                it.host == previousHost
                            }
                            if (previousCountry != null) {
                                viewModel.configuration = previousCountry
                                previousCountry.isSelect = true
                                viewModel.saveSelectedCountry()
                            }
                        } else {
                            //  If only one country, select it.
                            val skipCountry = it.firstOrNull()
                            if (skipCountry != null) {
                                viewModel.configuration = skipCountry
                                skipCountry.isSelect = true
                            }

                            viewModel.saveSelectedCountry()
                        }
                        viewModel.publishSelectedCountry()
                    } else {
                        // First visit: preselect the first entry and push the list to the LiveData
                        // that drives the adapter. The user must press continue unless there is
                        // only one country. An empty list leaves configuration untouched and the
                        // observer shows the toast.
                        val firstCountry = it.firstOrNull()
                        if (firstCountry != null) {
                            viewModel.configuration = firstCountry
                            firstCountry.isSelect = true
                        }

                        viewModel.eventFlowSource.value.value = it
                        viewModel.saveSelectedCountry()
                        if (it.size == 1) {
                            viewModel.publishSelectedCountry()
                        }
                    }
                }
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * Runs the device checks; the list and loadCountries are reached only through the early return
     * inside the final else branch.
     */
    override fun initData() {
        //  Logo size and drawable depend on the package.
        with(binding) {
            // The own-package case gets a taller fixed logo height and a different drawable.
            if (isOwnPackage()) {
                imvLogo.layoutParams.height = resources.getDimensionPixelSize(R.dimen._82sdp)
                imvLogo.setImageResource(R.drawable.base_logo_combination_tmnxmab_vertical)
            } else {
                imvLogo.setImageResource(R.drawable.base_logo_w_icon_and_truemoney_large)
            }
        }

        // Throws IntegrityException when no signature matches, which ends initData before any root
        // check runs.
        getSignatures(requireContext())

        val suPaths = arrayOf(
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/",
            "/vendor/bin/", "/system/app/Superuser.apk", "/system/app/SuperSU.apk"
        )
        // Each later check runs only while this is still false, so the cheapest file checks go
        // first and the first positive result skips the rest.
        var rootDetected = false
        for (path in suPaths) {
            // A directory entry is used as a prefix, e.g. "/system/xbin/" becomes "/system/xbin/su";
            // an apk entry is checked as it is.
            if (DeviceUtil.checkFile(if (path.endsWith(".apk")) path else "${path}su")) {
                rootDetected = true
                break
            }
        }
        if (!rootDetected) {
            rootDetected = DeviceUtil.checkFile("/system/xbin/busybox")
        }

        if (!rootDetected) {
            // Kept in scope because the magisk binary check at the end of this block reuses it.
            val rootChecker = RootBeer(requireContext())

            rootDetected = rootChecker.detectRootManagementApps()
            if (!rootDetected) {
                rootDetected = rootChecker.detectPotentiallyDangerousApps()
            }

            if (!rootDetected) {
                rootDetected = rootChecker.checkForBinary("su")
                if (!rootDetected) {
                    rootDetected = rootChecker.checkForBinary("busybox")
                }
            }

            if (!rootDetected) {
                // Maps a property name to its suspicious value; getprop prints lines such as
                // "[ro.secure]: [0]", which contains both the key and "[0]".
                val getPropKeys: HashMap<String, String?> = HashMap()
                getPropKeys["ro.debuggable"] = "1"
                getPropKeys["ro.secure"] = "0"

                val output = try {
                    val process = Runtime.getRuntime().exec("getprop")
                    try {
                        val inputStream = process.inputStream
                        if (inputStream != null) {
                            // The "\\A" delimiter makes next() return the whole output as one
                            // token, which is then split into lines. Empty output makes next()
                            // throw NoSuchElementException, which is caught below as null.
                            Scanner(inputStream).use { it.useDelimiter("\\A").next().split("\n") }
                        } else {
                            null
                        }
                    } finally {
                        // The process is destroyed whether or not reading succeeded.
                        process.destroy()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                } catch (ex: NoSuchElementException) {
                    ex.printStackTrace()
                    null
                }
                if (output != null) {
                    for (line in output) {
                        for (key in getPropKeys.keys) {
                            if (line.contains(key)) {
                                val keyValuePair = "[${getPropKeys[key]}]"
                                if (line.contains(keyValuePair)) {
                                    QLog.v(line)
                                    rootDetected = true
                                }
                            }
                        }
                    }
                }
            }

            if (!rootDetected) {
                val output = try {
                    val process = Runtime.getRuntime().exec("mount")
                    try {
                        val inputStream = process.inputStream
                        if (inputStream != null) {
                            Scanner(inputStream).use { it.useDelimiter("\\A").next().split("\n") }
                        } else {
                            null
                        }
                    } finally {
                        process.destroy()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                } catch (ex: NoSuchElementException) {
                    ex.printStackTrace()
                    null
                }
                if (output != null) {
                    for (line in output) {
                        // Mount lines are split on single spaces; token 2 is the mount point and
                        // token 5 the options. For "dev on /system type ext4 (rw,seclabel)", the
                        // mount point is "/system" and the options "(rw,seclabel)" lose their
                        // parentheses, leaving an "rw" entry.
                        val tokens = line.split(" ")
                        if (tokens.size < 6) {
                            QLog.e("Error formatting mount line: $line")
                            continue
                        }

                        val mountPoint = tokens[2]
                        var mountOptions = tokens[5]
                        for (checkPoint in RootBeerConst.pathsThatShouldNotBeWritable) {
                            if (mountPoint.equals(checkPoint, ignoreCase = true)) {
                                mountOptions = mountOptions.replace("(", "").replace(")", "")
                                val splitOptions =
                                    mountOptions.split(",".toRegex())
                                for (option in splitOptions) {
                                    if (option.equals("rw", ignoreCase = true)) {
                                        QLog.v(line)
                                        rootDetected = true
                                        // This break leaves only the option loop; the outer loops
                                        // keep scanning, but rootDetected stays true.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (!rootDetected) {
                val buildTags = Build.TAGS
                // A null Build.TAGS counts as not detected.
                rootDetected = buildTags != null && buildTags.contains("test-keys")
            }

            if (!rootDetected) {
                var process: Process? = null
                try {
                    // Any line printed by "which su" counts as su being on the path. Any
                    // Throwable, including a failed exec, counts as not detected.
                    process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                    val inputStream = process.inputStream
                    val outputStream = InputStreamReader(inputStream)
                    val reader = BufferedReader(outputStream)
                    rootDetected = reader.readLine() != null
                } catch (exception: Throwable) {
                    rootDetected = false
                } finally {
                    process?.destroy()
                }
            }

            if (!rootDetected) {
                var rootBeerNativeDetected = false

                // When the native library is missing, the native check is skipped and counts as
                // not detected.
                if (!RootBeerNative().wasNativeLibraryLoaded()) {
                    QLog.e("We could not load the native library to test for root")
                } else {
                    val nativeSuPaths = RootBeerConst.getPaths()
                    // Builds the same directory-plus-"su" paths as the file loop above, from the
                    // library's own path list.
                    val suPathsArray = Array(nativeSuPaths.size) { i ->
                        StringBuilder().append(nativeSuPaths[i]).append("su").toString()
                    }
                    val rootBeerNative = RootBeerNative()

                    try {
                        rootBeerNative.setLogDebugMessages(true)
                        // A positive count from the native check means at least one su path was
                        // found.
                        rootBeerNativeDetected = rootBeerNative.checkForRoot(suPathsArray) > 0
                    } catch (e: UnsatisfiedLinkError) {
                        rootBeerNativeDetected = false
                    }
                }
                // Assigning here cannot clear an earlier hit because this block runs only while
                // rootDetected is false.
                rootDetected = rootBeerNativeDetected

                if (!rootDetected) {
                    // Last root check; a hit still routes to the dialog below.
                    rootDetected = rootChecker.checkForBinary("magisk")
                }
            }
        }

        if (!rootDetected) {
            //  Check if device use emulator.
            val radioVersion = Build.getRadioVersion()
            // The empty branches are deliberate: a match skips the final else, so control falls
            // through to the error dialog exactly as for a rooted device.
            if (DeviceUtil.anyPathExists(DeviceUtil.genymotionSocketPaths) || DeviceUtil.anyPathExists(
                    DeviceUtil.andyFileNames
                ) || DeviceUtil.anyPathExists(DeviceUtil.noxFileNames) || DeviceUtil.anyPathExists(
                    DeviceUtil.x86FileNames
                ) || DeviceUtil.anyPathExists(DeviceUtil.emulatorDevicePaths) || DeviceUtil.anyPathExists(
                    DeviceUtil.goldfishNames
                ) || DeviceUtil.anyPathExists(DeviceUtil.bstSharedFolderPaths)
            ) {
                //  Emulator files found.
            } else if (Build.MANUFACTURER.contains("Genymotion")
                || (radioVersion == null || radioVersion.isBlank() || radioVersion == "1.0.0.0")
                || Build.HOST.contains("nease.net") || Build.HOST.contains("netease.com")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.lowercase(Locale.getDefault()).contains("droid4x")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.HARDWARE == "goldfish"
                || Build.HARDWARE == "vbox86"
                || Build.HARDWARE.lowercase().contains("intel")
                || Build.HARDWARE.lowercase(Locale.getDefault()).contains("nox")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || Build.PRODUCT == "sdk_x86"
                || Build.PRODUCT == "vbox86p"
                || Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox")
                || Build.BOARD.lowercase(Locale.getDefault()).contains("nox")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
            ) {
                //  Emulator build properties found.
            } else {
                val context = requireContext()
                val packages: PackageManager = context.packageManager

                // A successful lookup means the package is installed and raises the detection
                // exception. A lookup failure is swallowed, so only this exception is rethrown,
                // and it escapes initData instead of showing the dialog.
                for (targetPackage in ReverseEngineeringDetector.suspiciousPackages) {
                    try {
                        packages.getPackageInfoCompat(targetPackage, 0)
                        throw ReverseEngineeringToolDetectedException("Reverse engineer tools found")
                    } catch (ex: Exception) {
                        //package not found. This is good.
                        if (ex is ReverseEngineeringToolDetectedException) {
                            throw ex
                        }
                    }
                }

                // The country list stays hidden for returning users because countryFlow selects
                // their country without user input.
                binding.fmRoot.isVisible =
                    !(AppSharePreferences.instance as AppSharePreferences).getBoolean("is_selected_country", false)

                viewModel.loadCountries()
                // Returning here is the only way to skip the dialog, so reaching it means root or
                // an emulator was found.
                return
            }
        }

        ConfirmErrorDialog(
            getString(R.string.splash_device_root_title),
            getString(R.string.splash_device_root_msg),
            getString(R.string.base_string_default_alert_button_ok)
        ).show(this, {
            // Pressing OK closes the activity, so the flow cannot continue past a failed check.
            requireActivity().finish()
        })
    }


    //  Checks that the app is signed with one of the known keys.
    @Suppress("DEPRECATION")
    private fun getSignatures(context: Context) {
        // Collects the app's signing certificates, hashes each one and compares it with two
        // expected values. If signingInfo is null, it returns without comparing anything and
        // throws nothing.
        val signatures: MutableList<Signature> = ArrayList()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo =
                context.packageManager.getPackageInfoCompat(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo
                    ?: return
            // With several signers only the current signers are used; with one signer the
            // certificate history is used, which also covers rotated keys.
            if (signingInfo.hasMultipleSigners()) {
                signatures.addAll(signingInfo.apkContentsSigners)
            } else {
                signatures.addAll(signingInfo.signingCertificateHistory)
            }
        } else {
            val packageInfo = context.packageManager.getPackageInfoCompat(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            if (packageInfo.signatures?.isNotEmpty() == true) {
                signatures.addAll(packageInfo.signatures!!)
            }
        }

        // "SHA" resolves to SHA-1 in the standard providers. digest() resets the instance, so each
        // certificate is hashed on its own.
        val digest = MessageDigest.getInstance("SHA")
        val sk1 = StringUtil.reverseToChars(SignatureKeys.SIGNATURE_A, SignatureKeys.SIGNATURE_B)
        val sk2 = StringUtil.reverseToChars(SignatureKeys.SIGNATURE_C, SignatureKeys.SIGNATURE_D)
        var matched = false

        for (signature in signatures) {
            digest.update(signature.toByteArray())
            // Base64.DEFAULT ends the output with a newline, which is why both comparisons trim
            // the encoded value.
            val currentSignature = Base64.encodeToString(digest.digest(), Base64.DEFAULT)

            if (sk1 == currentSignature.trim() || sk2 == currentSignature.trim()) {
                matched = true
                break
            }
        }

        if (!matched) {
            // Thrown when no certificate matches, including when the list is empty; it propagates
            // out of initData.
            throw IntegrityException("INTEGRITY_CODE_02")
        }
    }
}
