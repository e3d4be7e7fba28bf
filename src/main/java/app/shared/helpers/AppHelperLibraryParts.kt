// Code taken out of AppHelper because nothing in the app calls it: merged library code (in-app SDK, zxing, MoEngage, Firebase, Play and coroutine internals).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.shared.helpers

open class AppHelper : of.c_2, z_2, e_2, ld.a_2 {
    override fun a(container: id.c_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    // region QR code encoding
    @Throws(of.d_2::class)
    override fun b(contents: String, format: of.a_2, hints: Map<*, *>): pf.b_2 {
        // Empty content is rejected before any mode is chosen.
        require(contents.isNotEmpty()) { "Found empty contents" }
        val level: Int = if (hints.containsKey(of.b_2.ERROR_CORRECTION)) {
            androidx.activity.result.d_2.o(hints[of.b_2.ERROR_CORRECTION]!!.toString())
            1

        // A MARGIN hint must parse as an integer or toInt throws NumberFormatException.
        val quietZone: Int = if (hints.containsKey(of.b_2.MARGIN)) {
            hints[of.b_2.MARGIN]!!.toString().toInt()

        val hasEncodingHint = hints.containsKey(of.b_2.CHARACTER_SET)
        val characterSet: String = if (hasEncodingHint) {
            hints[of.b_2.CHARACTER_SET]!!.toString()
            "ISO-8859-1"

        // Kanji mode is used only when every character is a double-byte Shift_JIS sequence
        var canEncode = false
        if ("Shift_JIS" == characterSet) {
                val sjisBytes = contents.toByteArray(charset("Shift_JIS"))
                val length = sjisBytes.size
                // An odd byte count cannot be all double-byte pairs, so it rules out Kanji at
                // once. An unsupported charset name throws and falls back the same way.
                if (length % 2 == 0) {
                    canEncode = true
                    var i = 0
                    while (i < length) {
                        val byte1 = sjisBytes[i].toInt() and 0xFF
                        // Only bytes at even offsets are checked, as the first byte of each pair.
                        // A single byte outside 0x81-0x9F and 0xE0-0xEB sends the whole content
                        // out of Kanji mode.
                        if ((byte1 < 0x81 || byte1 > 0x9F) && (byte1 < 0xE0 || byte1 > 0xEB)) {
                            canEncode = false
                            break
                        i += 2
            } catch (e: IllegalArgumentException) {
                canEncode = false
        val encoding: sf.a_2 = if (canEncode) {
            sf.a_2.KANJI
            var numeric = false
            var alphanumeric = false
            var isUnknown = false
            for (c in contents) {
                if (c in '0'..'9') {
                    numeric = true
                } else if (tf.c_2.c(c.code) != -1) {
                    alphanumeric = true
                    isUnknown = true
                    break
            // One character that is neither a digit nor alphanumeric forces byte mode. Otherwise
            // any alphanumeric character gives alphanumeric mode, and only all-digit content gives
            // numeric mode.
            if (isUnknown) {
                sf.a_2.BYTE
            } else if (alphanumeric) {
                sf.a_2.ALPHANUMERIC
            } else if (numeric) {
                sf.a_2.NUMERIC
                sf.a_2.BYTE

        val tplBits = pf.a_2()
        // The ECI header is written only for byte mode with an explicit charset hint, and only
        // when that charset has an ECI entry. With the default charset no header is added.
        if (encoding == sf.a_2.BYTE && hasEncodingHint) {
            val eci = pf.c_2.d[characterSet] as pf.c_2?
            if (eci != null) {
                tplBits.d(0x07, 4)
                tplBits.d(eci.a[0], 8)

        // The GS1 hint adds its 4-bit mode indicator before the data mode indicator.
        if (hints.containsKey(of.b_2.GS1_FORMAT) &&
            hints[of.b_2.GS1_FORMAT]!!.toString().toBoolean()
        ) {
            tplBits.d(0x05, 4)

        tplBits.d(encoding.b, 4)
        val bits = pf.a_2()
        when (encoding) {
            sf.a_2.BYTE -> {
                val bytes: ByteArray
                    // In byte mode an unknown charset hint is reported as of.d_2 rather than
                    // IllegalArgumentException.
                    bytes = contents.toByteArray(charset(characterSet))
                } catch (uee: IllegalArgumentException) {
                    throw of.d_2(uee)
                for (b in bytes) {
                    bits.d(b.toInt(), 8)

            sf.a_2.NUMERIC -> {
                var i = 0
                val length = contents.length
                while (i < length) {
                    val n1 = contents[i].code - '0'.code
                    if (i + 2 < length) {
                        val n2 = contents[i + 1].code - '0'.code
                        val n3 = contents[i + 2].code - '0'.code
                        // Digits go in groups of three in 10 bits, a trailing pair in 7 bits and a
                        // lone digit in 4 bits. "12345" becomes 123 in 10 bits and 45 in 7 bits,
                        // 17 bits in all.
                        bits.d(n1 * 100 + n2 * 10 + n3, 10)
                        i += 3
                    } else if (i + 1 < length) {
                        val n2 = contents[i + 1].code - '0'.code
                        bits.d(n1 * 10 + n2, 7)
                        i += 2
                        bits.d(n1, 4)
                        i += 1

            sf.a_2.ALPHANUMERIC -> {
                var i = 0
                val length = contents.length
                while (i < length) {
                    val code1 = tf.c_2.c(contents[i].code)
                    if (code1 == -1) {
                        throw of.d_2()
                    if (i + 1 < length) {
                        val code2 = tf.c_2.c(contents[i + 1].code)
                        if (code2 == -1) {
                            throw of.d_2()
                        // A pair is stored as code1 * 45 + code2 in 11 bits and an odd last
                        // character in 6 bits. Codes 10 and 12 give 462.
                        bits.d(code1 * 45 + code2, 11)
                        i += 2
                        bits.d(code1, 6)
                        i++

            sf.a_2.KANJI -> {
                val bytes: ByteArray
                    bytes = contents.toByteArray(charset("Shift_JIS"))
                } catch (uee: IllegalArgumentException) {
                    throw of.d_2(uee)
                val length = bytes.size
                var i = 0
                while (i < length) {
                    val byte1 = bytes[i].toInt() and 0xFF
                    val byte2 = bytes[i + 1].toInt() and 0xFF
                    val code = byte1 shl 8 or byte2
                    var subtracted = -1
                    if (code in 0x8140..0x9ffc) {
                        subtracted = code - 0x8140
                    } else if (code in 0xe040..0xebbf) {
                        subtracted = code - 0xc140
                    if (subtracted == -1) {
                        throw of.d_2("Invalid byte sequence")
                    // Each double-byte code is packed into 13 bits. 0x935F minus 0x8140 is 0x121F,
                    // which gives 0x12 * 0xC0 + 0x1F = 3456 + 31 = 3487.
                    val encoded = (subtracted shr 8) * 0xc0 + (subtracted and 0xff)
                    bits.d(encoded, 13)
                    i += 2

            else -> throw of.d_2("Invalid mode: $encoding")

        val versionNumber: sf.b_2
        if (hints.containsKey(of.b_2.QR_VERSION)) {
            versionNumber = sf.b_2.b(hints[of.b_2.QR_VERSION]!!.toString().toInt())
            val bitsNeeded = tf.c_2.a(encoding, tplBits, bits, versionNumber)
            if (!tf.c_2.d(bitsNeeded, versionNumber, level)) {
                throw of.d_2("Data too big for requested version")
            // The inner call measures the bits against version 1 and the outer call measures them
            // again against the version that first pass gives. This matters because the width of
            // the count field grows with the version, so the first guess can be too small.
            versionNumber = tf.c_2.b(
                tf.c_2.a(
                    encoding, tplBits, bits,
                    tf.c_2.b(
                        tf.c_2.a(encoding, tplBits, bits, sf.b_2.b(1)),
                        level
                    )
                ), level
            )

        val headerAndDataBits = pf.a_2()
        headerAndDataBits.c(tplBits)
        // Byte mode counts encoded bytes rather than characters, so multi-byte characters are
        // counted correctly.
        val numLetters = if (encoding == sf.a_2.BYTE) bits.g() else contents.length
        // The width of the character count field depends on the version range
        val lengthIndex = if (versionNumber.a <= 9) {
            0
        } else if (versionNumber.a <= 26) {
            1
            2
        val numBits = encoding.a[lengthIndex]
        val limit = 1 shl numBits
        // The count has to fit its field. An 8-bit field allows at most 255.
        if (numLetters >= limit) {
            throw of.d_2("$numLetters is bigger than ${limit - 1}")

        headerAndDataBits.d(numLetters, numBits)
        headerAndDataBits.c(bits)

        val ecBlocks = versionNumber.b[u.g_2.c(level)]
        val numTotalBytes = versionNumber.c
        var numRsBlocks = 0
        for (ecBlock in ecBlocks.b) {
            numRsBlocks += ecBlock.a
        // Data capacity is the total codewords minus the EC bytes of every block. It is measured
        // in bits from here on.
        val numDataBytes = numTotalBytes - ecBlocks.a * numRsBlocks
        val capacity = numDataBytes shl 3
        if (headerAndDataBits.b > capacity) {
            throw of.d_2("data bits cannot fit in the QR Code" + headerAndDataBits.b + " > " + capacity)

        // Terminator of up to four zero bits, then pad to a byte boundary and fill with pad bytes
        var terminatorBits = 0
        // The terminator is cut short when fewer than four bits remain before capacity.
        while (terminatorBits < 4 && headerAndDataBits.b < capacity) {
            headerAndDataBits.b(false)
            terminatorBits++
        var numBitsInLastByte = headerAndDataBits.b and 7
        if (numBitsInLastByte > 0) {
            while (numBitsInLastByte < 8) {
                headerAndDataBits.b(false)
                numBitsInLastByte++
        val numPaddingBytes = numDataBytes - headerAndDataBits.g()
        for (i in 0 until numPaddingBytes) {
            // The pad bytes alternate 236, 17, 236 and so on, starting with 236, until the data
            // bytes are full.
            headerAndDataBits.d(if ((i and 1) == 0) 236 else 17, 8)
        if (headerAndDataBits.b != capacity) {
            throw of.d_2("Bits size does not equal capacity")

        if (headerAndDataBits.g() != numDataBytes) {
            throw of.d_2("Number of bits and data bytes does not match")

        // Split the data into Reed-Solomon blocks and compute the error correction bytes of each
        val blocks = ArrayList<tf.a_2>(numRsBlocks)
        var dataBytesOffset = 0
        var maxNumDataBytes = 0
        var maxNumEcBytes = 0
        for (blockId in 0 until numRsBlocks) {
            if (blockId >= numRsBlocks) {
                throw of.d_2("Block ID too large")
            // Blocks in group 1 share the total bytes evenly, and the remaining total %
            // numRsBlocks blocks each carry one more data byte. With 134 total bytes, 86 data
            // bytes and 4 blocks, two blocks hold 21 + 12 and two hold 22 + 12, which sums to 134.
            // The EC byte count per block must be the same in both groups.
            val numRsBlocksInGroup2 = numTotalBytes % numRsBlocks
            val numRsBlocksInGroup1 = numRsBlocks - numRsBlocksInGroup2
            val numTotalBytesInGroup1 = numTotalBytes / numRsBlocks
            val numDataBytesInGroup1 = numDataBytes / numRsBlocks
            val numDataBytesInGroup2 = numDataBytesInGroup1 + 1
            val numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1
            val numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2
            if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                throw of.d_2("EC bytes mismatch")
            if (numRsBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                throw of.d_2("RS blocks mismatch")
            if (numTotalBytes != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2 +
                (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1
            ) {
                throw of.d_2("Total bytes mismatch")
            val size: Int
            val numEcBytes: Int
            if (blockId < numRsBlocksInGroup1) {
                size = numDataBytesInGroup1
                numEcBytes = numEcBytesInGroup1
                size = numDataBytesInGroup2
                numEcBytes = numEcBytesInGroup2
            val dataBytes = ByteArray(size)
            // Bits are read most significant first, eight per data byte, from this block's byte
            // offset.
            var bitOffset = dataBytesOffset shl 3
            for (k in 0 until size) {
                var value = 0
                for (bit in 0 until 8) {
                    if (headerAndDataBits.f(bitOffset)) {
                        value = (1 shl (7 - bit)) or value
                    bitOffset++
                dataBytes[k] = value.toByte()
            // The slots after the data start at zero. After the call they are read back as this
            // block's EC bytes.
            val toEncode = IntArray(size + numEcBytes)
            for (k in 0 until size) {
                toEncode[k] = dataBytes[k].toInt() and 0xFF
            qf.c_2(qf.a_2.k).a(toEncode, numEcBytes)
            val ecBytes = ByteArray(numEcBytes)
            for (k in 0 until numEcBytes) {
                ecBytes[k] = toEncode[size + k].toByte()
            blocks.add(tf.a_2(dataBytes, ecBytes))
            maxNumDataBytes = maxOf(maxNumDataBytes, size)
            maxNumEcBytes = maxOf(maxNumEcBytes, numEcBytes)
            dataBytesOffset += size
        if (numDataBytes != dataBytesOffset) {
            throw of.d_2("Data bytes does not match offset")

        // Interleave the data bytes and then the error correction bytes of all blocks
        val finalBits = pf.a_2()
        for (k in 0 until maxNumDataBytes) {
            for (block in blocks) {
                val dataBytes = block.a
                // Blocks in group 1 are one byte shorter, so they are skipped once their bytes run
                // out.
                if (k < dataBytes.size) {
                    finalBits.d(dataBytes[k].toInt(), 8)
        for (k in 0 until maxNumEcBytes) {
            for (block in blocks) {
                val ecBytes = block.b
                if (k < ecBytes.size) {
                    finalBits.d(ecBytes[k].toInt(), 8)
        if (numTotalBytes != finalBits.g()) {
            throw of.d_2("Interleaving error: " + numTotalBytes + " and " + finalBits.g() + " differ.")

        // Pick the mask pattern with the lowest penalty score
        val dimension = versionNumber.a * 4 + 17
        val matrix = tf.b_2(dimension, dimension)
        var minPenalty = Int.MAX_VALUE
        var bestMaskPattern = -1
        for (maskPattern in 0 until 8) {
            s_2.f(finalBits, level, versionNumber, maskPattern, matrix)
            val horizontalRunPenalty = m9.l_2.i(matrix, true)
            val runPenalty = m9.l_2.i(matrix, false) + horizontalRunPenalty
            val array = matrix.a
            val width = matrix.b
            val height = matrix.c

            var sameColorBlocks = 0
            for (y in 0 until height - 1) {
                val row = array[y]
                for (x in 0 until width - 1) {
                    val value = row[x]
                    if (value == row[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                        sameColorBlocks++
            val blockPenalty = sameColorBlocks * 3 + runPenalty

            var finderPatterns = 0
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val row = array[y]
                    // The pattern 1011101 counts only if the four cells on one side pass m9.l_2.G
                    // or m9.l_2.H. Each hit costs 40.
                    if (x + 6 < width && row[x].toInt() == 1 && row[x + 1].toInt() == 0 && row[x + 2].toInt() == 1 &&
                        row[x + 3].toInt() == 1 && row[x + 4].toInt() == 1 && row[x + 5].toInt() == 0 &&
                        row[x + 6].toInt() == 1 &&
                        (m9.l_2.G(row, x - 4, x) || m9.l_2.G(row, x + 7, x + 11))
                    ) {
                        finderPatterns++
                    if (y + 6 < height && array[y][x].toInt() == 1 && array[y + 1][x].toInt() == 0 &&
                        array[y + 2][x].toInt() == 1 && array[y + 3][x].toInt() == 1 &&
                        array[y + 4][x].toInt() == 1 && array[y + 5][x].toInt() == 0 &&
                        array[y + 6][x].toInt() == 1 &&
                        (m9.l_2.H(array, x, y - 4, y) || m9.l_2.H(array, x, y + 7, y + 11))
                    ) {
                        finderPatterns++
            val finderPenalty = finderPatterns * 40 + blockPenalty

            var darkCells = 0
            for (y in 0 until height) {
                val row = array[y]
                for (x in 0 until width) {
                    if (row[x].toInt() == 1) {
                        darkCells++
            val numTotalCells = matrix.c * matrix.b
            // The dark-module share is scored in whole 5% steps away from half. With 441 cells and
            // 250 dark, |500 - 441| * 10 / 441 = 1, so this adds 10.
            val penalty = Math.abs((darkCells shl 1) - numTotalCells) * 10 / numTotalCells * 10 + finderPenalty
            if (penalty < minPenalty) {
                minPenalty = penalty
                bestMaskPattern = maskPattern
        // The matrix is reused for every trial, so it ends holding mask 7. It must be rebuilt with
        // the best mask before rendering.
        s_2.f(finalBits, level, versionNumber, bestMaskPattern, matrix)

        val inputWidth = matrix.b
        val inputHeight = matrix.c
        // The quiet zone is counted in modules on each side. It only sets the scale, because the
        // padding is worked out from the symbol width alone.
        val quietZoneSize = quietZone shl 1
        val codeWidth = inputWidth + quietZoneSize
        val codeHeight = quietZoneSize + inputHeight
        val outputWidth = maxOf(200, codeWidth)
        val outputHeight = maxOf(200, codeHeight)

        // The scale is a whole number of pixels per module, and the leftover space is split evenly
        // on both sides. For 21 modules with a quiet zone of 4, codeWidth is 29, the output is
        // 200, multiple is 6 and leftPadding is (200 - 126) / 2 = 37.
        val multiple = minOf(outputWidth / codeWidth, outputHeight / codeHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val topPadding = (outputHeight - inputHeight * multiple) / 2

        val canvas = pf.b_2(outputWidth, outputHeight)

        var outputY = topPadding
        for (inputY in 0 until inputHeight) {
            var outputX = leftPadding
            for (inputX in 0 until inputWidth) {
                if (matrix.a(inputX, inputY).toInt() == 1) {
                    canvas.c(outputX, outputY, multiple, multiple)
                outputX += multiple
            outputY += multiple

        return canvas
    // endregion

    override fun c(bundle: Bundle) {
        // The bundle is never used. At most a debug line is written, and only when that tag is
        // loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)

    override fun zza(value: Int): Int {
        return value

        socialLoginHandlerViewModel.a_5.f(lifecycleOwner, o3.j_2(a3.e_2(context)))
        socialLoginHandlerViewModel.s.f(lifecycleOwner, o3.j_2(a3.f_2(socialLoginLauncher, fragment)))

    fun applyTransformation(
        target: k_2,
        first: Float,
        second: Float
    ) {
        throw NullPointerException()

            val type = c0_2.e(List::class.java, ProductImage::class.java)
            u3.c_2.a().b(type).a(images) as List<ProductImage>?

    // region Campaign Selection

        campaignList: List<yh.f_2>,
        context: j_2,
    ): yh.f_2? {
                val stats = campaign.f.i

        var eligibleCampaign: yh.f_2? = null
            val campaignResult = evaluateCampaignEligibility(campaign, InAppController.f().e(), context, orientation)
                val stats = campaign.f.i

                val stats = campaign.f.i

        campaign: yh.f_2,
        context: j_2,

        val campaignMeta = campaign.f
        val campaignState = campaign.g
        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Evaluating campaign: ${campaignMeta.a}\n Campaign meta: $campaignMeta\n Campaign state: $campaignState")

                qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a} current screen orientation: $orientation supported orientations : ${campaignMeta.k}$reason")

            qg.f_2.d("InApp_5.2.3_InAppEvaluator canShowInAppOnActivity() : reason: in-app blocked on screen. Screen Name: " + evaluationState)
            qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a}$reason")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : InApp Blocked on screen check passed.")
                qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a}$reason")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Global minimum delay check passed.")
                qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a}$reason")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Campaign expiry check passed.")
                    qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a}$reason")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Show only in screen check has passed ")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Context check has passed.")
            qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a} $reason")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Persistent check passed.")
            qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a}$reason")
        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Max count check passed.")
            qg.f_2.d("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.a}$reason")

        qg.f_2.e("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed.")

    fun isFeatureEnabled(config: zf.d_2): Boolean {
        return config.d.b.a != -1

    fun isSilentNotification(payload: cj.a_2): Boolean {
        return "gcm_silentNotification" == payload.a

    fun hasValidPayloadIds(payload: cj.a_2): Boolean {
        return !ih.d_2.r(payload.f) && !ih.d_2.r(payload.b.b) && !ih.d_2.r(payload.b.c)

    fun isInAppEnabled(context: Context): Boolean {
        val config = zf.d_2.a()
        val repository = wi.a_2.a ?: synchronized(wi.a_2::class.java) {
            wi.a_2.a ?: zi.d_2(zi.b_2(context, config), config).also { wi.a_2.a = it }
        // This is true only when the repository flag is set and the manager's V().b is false.
        if (repository.a.a().a) {
            if (!getOrCreateInAppManager(context, zf.d_2.a()).V().b) {
                return true
        return false

        var cacheManager: z3.a_2? = null

        @JvmField
        var inAppManager: fh.a_2? = null

        @JvmField
        var deliveryLogger: ud.b_2? = null

        @JvmField
        val sharedUtilities: qm.a_2 = qm.a_2()

        @JvmStatic
        fun getOrCreateCacheManager(
            context: Context,
            config: zf.d_2
        ): z3.a_2 {
            // Only the context and config from the first call are kept. Later arguments are
            // ignored once the instance exists.
            return cacheManager ?: synchronized(AppHelper::class.java) {
                cacheManager ?: z3.a_2(context, config).also { cacheManager = it }

                            val match = hostController.d.g(request)
                                ?: throw IllegalArgumentException(
                                    "Navigation destination that matches request " + request +
                                            " cannot be found in the navigation graph " + hostController.d
                                )
                            val args = match.a.a(match.b) ?: Bundle()
                            val destination = match.a
                            val intent = Intent()
                            intent.setDataAndType(uri, null)
                            intent.action = null
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                            hostController.g(destination, args, null, null)

        @Throws(IOException::class)
        fun openSocketSink(socket: Socket): x_2 {
            val timeout: pp.b_2 = pp.y_2(socket)
            val outputStream = socket.getOutputStream()
            return timeout.sink(q_2(outputStream, timeout))

        @Throws(IOException::class)
        fun openSocketSource(socket: Socket): pp.z_2 {
            val timeout: pp.b_2 = pp.y_2(socket)
            val inputStream = socket.getInputStream()
            return timeout.source(pp.n_2(inputStream, timeout))

        @Throws(FileNotFoundException::class)
        fun openFileSinkFor(file: File): x_2 {
            // false truncates an existing file, while openAppendingFileSink keeps its contents.
            val outputStream = FileOutputStream(file, false)
            return q_2(outputStream, a0_2())

        fun openFileSource(file: File): pp.z_2 {
            val inputStream = FileInputStream(file)
            return pp.n_2(inputStream, a0_2())

        @Throws(FileNotFoundException::class)
        fun openAppendingFileSink(file: File): x_2 {
            val outputStream = FileOutputStream(file, true)
            return q_2(outputStream, a0_2())

        fun bufferSink(sink: x_2): pp.e_2 {
            return pp.s_2(sink)

        fun bufferSource(source: pp.z_2): pp.f_2 {
            return pp.t_2(source)

        fun unwrapFailure(paramObject: Any?): Any? {
            return if (paramObject is u_2) {
                qm.a_2.j(paramObject.a)
                paramObject

        fun wrapResult(result: Any?, onCancellation: ((Throwable) -> Unit)?): Any? {
            val exception = h_2.a(result)
            return if (exception == null) {
                if (onCancellation != null) hp.v_2(result, onCancellation) else result
                u_2(exception)

        fun relativize(name: fo.c_2, prefix: fo.c_2): fo.c_2 {
            val isChild = if (name != prefix && !prefix.d()) {
                val nameString = name.b()
                val prefixString = prefix.b()

                return fo.c_2.c
            return fo.c_2(name.b().substring(prefix.b().length + 1))

        fun substituteVariance(argument: d_2, variance: e1_2): e1_2 {
            return if (variance == argument.a.P()) e1_2.INVARIANT else variance

        fun computeTypeBounds(type: y_2): bp.a_2<y_2> {
            if (qm.a_2.z(type)) {
                val lowerBounds = computeTypeBounds(qm.a_2.F(type))
                val upperBounds = computeTypeBounds(qm.a_2.R(type))
                return bp.a_2<y_2>(
                    m9.e_2.x(wo.z_2.c(qm.a_2.F(lowerBounds.a), qm.a_2.R(upperBounds.a)), type),
                    m9.e_2.x(wo.z_2.c(qm.a_2.F(lowerBounds.b), qm.a_2.R(upperBounds.b)), type)
            val constructor = type.N0()
            if (jo.d_2.b(type)) {
                val projection = (constructor as jo.b_2).projection
                val capturedType = a1_2.l(projection.b(), type.O0())
                return when (projection.a().ordinal) {
                    1 -> bp.a_2<y_2>(capturedType, q9.a_2.f(type).q())
                    2 -> bp.a_2<y_2>(a1_2.l(q9.a_2.f(type).p(), type.O0()), capturedType)
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
            // Types without arguments, or whose argument count differs from the constructor's
            // parameters, are their own lower and upper bound.
            if (type.M0().isEmpty() || type.M0().size != constructor.parameters.size) {
                return bp.a_2<y_2>(type, type)

            val lowerArguments = ArrayList<d_2>()
            val upperArguments = ArrayList<d_2>()
            for ((typeArgument, typeParameter) in type.M0().zip(constructor.parameters)) {
                // An argument flagged by d() is given out-variance and goes unchanged into both
                // lists. Other arguments have their in and out types bounded recursively.
                val variance = if (typeArgument.d()) {
                    e1_2.OUT_VARIANCE
                    z0_2.b(typeParameter.P(), typeArgument.a())
                val projection: d_2 = when (variance.ordinal) {
                    0 -> d_2(typeParameter, typeArgument.b(), typeArgument.b())
                    1 -> d_2(typeParameter, typeArgument.b(), mo.a_2.e(typeParameter).q())
                    2 -> d_2(typeParameter, mo.a_2.e(typeParameter).p(), typeArgument.b())
                    else -> throw m_2(1)

                if (typeArgument.d()) {
                    lowerArguments.add(projection)
                    upperArguments.add(projection)
                    val inBounds = computeTypeBounds(projection.b)
                    val outBounds = computeTypeBounds(projection.c)
                    // The lower bound pairs the in-type's upper bound with the out-type's lower
                    // bound, and the upper bound does the reverse.
                    lowerArguments.add(d_2(projection.a, inBounds.b, outBounds.a))
                    upperArguments.add(d_2(projection.a, inBounds.a, outBounds.b))

            // An argument whose in-type is not a subtype of its out-type makes the lower bound Nothing
            val hasInconsistentArgument = lowerArguments.any { !xo.b_2.a.e(it.b, it.c) }
            val lowerBound: y_2 = if (hasInconsistentArgument) {
                q9.a_2.f(type).p()
                createSubstitutedType(type, lowerArguments)
            return bp.a_2<y_2>(lowerBound, createSubstitutedType(type, upperArguments))

        fun createSubstitutedType(type: y_2, arguments: List<d_2>): y_2 {
            type.M0().size
            arguments.size
            val typeProjections = arguments.map { argument ->
                xo.b_2.a.e(argument.b, argument.c)
                if (argument.b != argument.c && argument.a.P() != e1_2.IN_VARIANCE) {
                    if (f_2.H(argument.b) && argument.a.P() != e1_2.IN_VARIANCE) {
                        v0_2(substituteVariance(argument, e1_2.OUT_VARIANCE), argument.c)
                    } else if (f_2.I(argument.c)) {
                        v0_2(substituteVariance(argument, e1_2.IN_VARIANCE), argument.b)
                        v0_2(substituteVariance(argument, e1_2.OUT_VARIANCE), argument.c)
                    // A projection whose in and out types are equal, or whose parameter is
                    // declared in, keeps only its in-type.
                    v0_2(argument.b)
            return n9.f_2.k0(type, typeProjections, null, 6)

        fun isBuiltinWithSpecialName(callableMemberDescriptor: hn.b_2): Boolean {
            if (!pn.i_2.e.contains(callableMemberDescriptor.name)) {
                return false
            if (mo.a_2.c(callableMemberDescriptor) in pn.i_2.d && callableMemberDescriptor.i().isEmpty()) {
                return true
            if (!f_2.B(callableMemberDescriptor)) {
                return false

// The in-app SDK's config repository (MoEngage core) and the order renderer's library classes,
// taken out of AppHelper: only the SDK's own tasks and an uncalled provider used them.
import data.ConfigRepository
import network.RequestHandler
import render.Renderer
import repository.RemoteRepository
import storage.LocalRepository
    fun createRenderer(resourceHandler: ResourceProvider): Renderer {
        return r6.c_2(resourceHandler, cg.c_2(), r6.a_2(), gc.e_2(), g9.c_2())
    }

        @JvmField
        var repository: ConfigRepository? = null

        @JvmStatic
        fun getOrCreateInAppManager(
            context: Context,
            config: SdkConfig
        ): ConfigRepository {
            // The repository is built once, under the class lock, and shared through repository.
            return repository ?: synchronized(AppHelper::class.java) {
                repository ?: ConfigRepository(
                    RemoteRepository(RequestHandler(1)),
                    LocalRepository(context, config),
                    config
                ).also { repository = it }
            }
        }

