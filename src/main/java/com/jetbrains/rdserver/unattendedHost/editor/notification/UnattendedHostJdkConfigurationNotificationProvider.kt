/*
 * Shows an error banner in editors of a project that has a module of one particular type but no
 * project SDK, provided a registry flag is on and the user has not dismissed the banner for that
 * project. The banner's action asks ConnectionHost to disconnect the controller client recorded by
 * UnattendedHostManager and then forces the application to exit. Closing the banner stores a false
 * project property and refreshes this provider's notifications. Every key, message id and log text
 * is looked up through decodeString, which decodes entries of a companion string table on first
 * use and caches them.
 */
package com.jetbrains.rdserver.unattendedHost.editor.notification

import com.intellij.ide.util.PropertiesComponent
import com.intellij.openapi.application.ExitStarter
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project
import com.intellij.openapi.roots.ProjectRootManager
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.EditorNotificationPanel
import com.intellij.ui.EditorNotificationProvider
import com.intellij.ui.EditorNotifications
import com.jetbrains.codeWithMe.model.GuestTerminationReason
import com.jetbrains.rd.platform.codeWithMe.termination.GuestTermination
import com.jetbrains.rdserver.CodeWithMePluginBundle
import com.jetbrains.rdserver.admission.ConnectionHost
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import java.util.function.Function
import javax.swing.JComponent

class UnattendedHostJdkConfigurationNotificationProvider : EditorNotificationProvider, DumbAware {
  companion object {
    // Encoded string table, unpacked once when the class is loaded
    private val encodedStrings: Array<String?> = readStringTable()
    /**
     * One slot per table entry; a slot stays null until decodeString first asks for that index,
     * then keeps the interned result.
     */
    private val decodedStrings = arrayOfNulls<String>(23)

    /**
     * Companion properties initialize in declaration order, so this call works only because both
     * arrays above are already filled.
     */
    @JvmField
    val SHOW_DOCKER_CONFIG_MISSING_JDK_NOTIFICATION_KEY : String = decodeString(-702726334, -702724679, 559048459970L.toInt())

    private val logger: Logger = Logger.getInstance(Companion::class.java)

    // Splits the packed blocks into chunks; every chunk after the first is preceded by a char holding its length
    private fun readStringTable(): Array<String?> {
      // Fixed at 23 slots; more chunks across both blocks would overflow it.
      val table = arrayOfNulls<String>(23)
      var count = 0
      val blocks = listOf(Triple("", 7, 52), Triple("", 26, 54))
      // Each triple is the packed data, the length of its first chunk and a key mixed into every
      // character of that block.
      for ((data, firstLength, key) in blocks) {
        var length = firstLength
        var position = -1
        while (true) {
          // Steps past the length character, or from -1 to 0 for the first chunk.
          position++
          val chars = data.substring(position, position + length).toCharArray()
          var index = 0
          do {
            // The mask cycles with period 7 over the position inside the chunk and is combined
            // with the block key before the xor.
            val mask = when (index % 7) {
              0 -> 44; 1 -> 112; 2 -> 18; 3 -> 81; 4 -> 94; 5 -> 102
              else -> 31
            }
            chars[index] = (chars[index].code xor (key xor mask)).toChar()
            index++
          } while (index < chars.size)
          // count is not reset between blocks, so the second block's chunks continue after the
          // first block's.
          table[count++] = String(chars).intern()
          position += length
          // position now sits on the next chunk's length character; reaching the end of the data
          // ends the block.
          if (position >= data.length) break
          length = data[position].code
        }
      }
      return table
    }

    // Decodes and caches an entry of the string table
    private fun decodeString(selector: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are used, and the result must fall below 23 or the array access
      // throws.
      val index = (selector xor salt xor 0xffffb996.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The still-encoded first character's low byte selects a shift from this 256-entry table;
        // that character is then decoded like the rest.
        val shift = when (chars[0].code and 0xff) {
          0 -> 105; 1 -> 100; 2 -> 49; 3 -> 42; 4 -> 144; 5 -> 98; 6 -> 25; 7 -> 205
          8 -> 7; 9 -> 118; 10 -> 213; 11 -> 243; 12 -> 119; 13 -> 182; 14 -> 40; 15 -> 152
          16 -> 176; 17 -> 59; 18 -> 113; 19 -> 91; 20 -> 192; 21 -> 212; 22 -> 170; 23 -> 95
          24 -> 115; 25 -> 4; 26 -> 167; 27 -> 224; 28 -> 253; 29 -> 241; 30 -> 53; 31 -> 143
          32 -> 158; 33 -> 248; 34 -> 92; 35 -> 122; 36 -> 19; 37 -> 177; 38 -> 226; 39 -> 198
          40 -> 37; 41 -> 220; 42 -> 216; 43 -> 203; 44 -> 189; 45 -> 242; 46 -> 234; 47 -> 0
          48 -> 2; 49 -> 190; 50 -> 197; 51 -> 9; 52 -> 132; 53 -> 24; 54 -> 43; 55 -> 196
          56 -> 47; 57 -> 84; 58 -> 87; 59 -> 78; 60 -> 68; 61 -> 134; 62 -> 114; 63 -> 165
          64 -> 239; 65 -> 195; 66 -> 227; 67 -> 185; 68 -> 120; 69 -> 130; 70 -> 202; 71 -> 108
          72 -> 16; 73 -> 96; 74 -> 151; 75 -> 64; 76 -> 61; 77 -> 229; 78 -> 55; 79 -> 66
          80 -> 14; 81 -> 163; 82 -> 215; 83 -> 141; 84 -> 60; 85 -> 186; 86 -> 123; 87 -> 11
          88 -> 162; 89 -> 48; 90 -> 70; 91 -> 136; 92 -> 50; 93 -> 54; 94 -> 221; 95 -> 36
          96 -> 65; 97 -> 175; 98 -> 30; 99 -> 102; 100 -> 27; 101 -> 51; 102 -> 5; 103 -> 183
          104 -> 157; 105 -> 94; 106 -> 149; 107 -> 89; 108 -> 154; 109 -> 52; 110 -> 131; 111 -> 26
          112 -> 146; 113 -> 93; 114 -> 228; 115 -> 121; 116 -> 172; 117 -> 252; 118 -> 73; 119 -> 153
          120 -> 44; 121 -> 3; 122 -> 80; 123 -> 116; 124 -> 124; 125 -> 71; 126 -> 104; 127 -> 214
          128 -> 103; 129 -> 169; 130 -> 21; 131 -> 126; 132 -> 138; 133 -> 79; 134 -> 193; 135 -> 251
          136 -> 83; 137 -> 160; 138 -> 235; 139 -> 236; 140 -> 109; 141 -> 233; 142 -> 174; 143 -> 247
          144 -> 10; 145 -> 225; 146 -> 85; 147 -> 13; 148 -> 161; 149 -> 35; 150 -> 147; 151 -> 150
          152 -> 187; 153 -> 72; 154 -> 6; 155 -> 34; 156 -> 206; 157 -> 74; 158 -> 211; 159 -> 23
          160 -> 199; 161 -> 168; 162 -> 76; 163 -> 137; 164 -> 106; 165 -> 135; 166 -> 191; 167 -> 12
          168 -> 107; 169 -> 112; 170 -> 210; 171 -> 230; 172 -> 231; 173 -> 38; 174 -> 200; 175 -> 208
          176 -> 67; 177 -> 171; 178 -> 77; 179 -> 1; 180 -> 181; 181 -> 178; 182 -> 204; 183 -> 81
          184 -> 255; 185 -> 240; 186 -> 18; 187 -> 245; 188 -> 75; 189 -> 82; 190 -> 15; 191 -> 164
          192 -> 254; 193 -> 97; 194 -> 110; 195 -> 244; 196 -> 58; 197 -> 179; 198 -> 101; 199 -> 232
          200 -> 125; 201 -> 28; 202 -> 86; 203 -> 139; 204 -> 8; 205 -> 39; 206 -> 140; 207 -> 46
          208 -> 29; 209 -> 246; 210 -> 111; 211 -> 223; 212 -> 238; 213 -> 62; 214 -> 159; 215 -> 69
          216 -> 22; 217 -> 194; 218 -> 33; 219 -> 57; 220 -> 184; 221 -> 128; 222 -> 201; 223 -> 90
          224 -> 142; 225 -> 250; 226 -> 31; 227 -> 99; 228 -> 17; 229 -> 249; 230 -> 237; 231 -> 218
          232 -> 20; 233 -> 219; 234 -> 173; 235 -> 145; 236 -> 41; 237 -> 188; 238 -> 32; 239 -> 166
          240 -> 156; 241 -> 207; 242 -> 45; 243 -> 209; 244 -> 148; 245 -> 155; 246 -> 56; 247 -> 133
          248 -> 127; 249 -> 217; 250 -> 180; 251 -> 63; 252 -> 117; 253 -> 222; 254 -> 88
          else -> 129
        }
        // The low byte of seed xor salt seeds even positions and the next byte seeds odd
        // positions, each reduced by shift and wrapped into 0..255; for example, a byte of 10 with
        // shift 20 gives -10, then 246.
        val mixed = seed xor salt
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each character the key rotates right by 3 within 8 bits and absorbs the
            // decoded character, so each key depends on all earlier characters of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }

  override fun collectNotificationData(project: Project,
                                       file: VirtualFile): Function<in FileEditor, out JComponent?>? {
    // The registry lookup comes first and falls back to false, so nothing else is checked unless
    // the flag is on.
    val analysisEnabled = Registry.`is`(decodeString(-1676450938, -1676454107, 33682810001938L.toInt()), false)
    if (!analysisEnabled) return null
    if (isDisabledByUser(project)) return null
    // The project SDK is examined only when a matching module exists.
    if (isSuitableProject(project)) {
      if (isProjectSdkSet(project)) return null
      return createDockerMisconfiguredPanel(project)
    }
    return null
  }

  private fun createDockerMisconfiguredPanel(project: Project): Function<in FileEditor, out JComponent?>? {
    // The editor argument is ignored; each editor gets its own new panel.
    return Function<FileEditor, JComponent> {
      val panel = EditorNotificationPanel(EditorNotificationPanel.Status.Error)
      panel.text = CodeWithMePluginBundle.message(decodeString(1906144439, -1906121800, 98584773184818L.toInt()))
      panel.createActionLabel(CodeWithMePluginBundle.message(decodeString(1906144432, 1906124522, 98584773184818L.toInt()))) {
        logger.info(decodeString(-908551468, -908531688, 47108109837130L.toInt()))
        // Without a controller client id the handler logs an error and returns, so the application
        // is not exited.
        val clientId = UnattendedHostManager.getInstance().controllerClientId
        if (clientId == null) {
          logger.error(decodeString(-908551467, -908532883, 47108109837130L.toInt()))
          return@createActionLabel
        }

        // The disconnect, with reason EXIT and a bundle message, is requested before the forced
        // exit below.
        project.service<ConnectionHost>()
          .disconnectGuest(clientId, GuestTermination(GuestTerminationReason.EXIT,
                                                      CodeWithMePluginBundle.message(decodeString(-908551471, -908557850, 47108109837130L.toInt()))))

        logger.info(decodeString(-908551470, 908554306, 47108109837130L.toInt()))
        ExitStarter.forceExitApplication(false)
      }
      // Dismissing records the opt-out, so collectNotificationData returns null for this project
      // from then on.
      panel.setCloseAction {
        disableNotification(project)
      }
      panel
    }
  }

  private fun isDisabledByUser(project: Project) : Boolean {
    val properties = PropertiesComponent.getInstance(project)
    // Defaults to true, so the banner can show until something stores false under this key.
    val showNotification
      = properties.getBoolean(decodeString(1769697236, 1769695333, 135362714588737L.toInt()), true)
    logger.trace { decodeString(1769697235, 1769674529, 135362714588737L.toInt()) + showNotification }
    return !showNotification
  }

  private fun isSuitableProject(project: Project) : Boolean {
    val moduleManager = ModuleManager.getInstance(project)
    // An empty module list gives false, so no banner appears.
    return moduleManager.modules.any { it.moduleTypeName == decodeString(1737499586, -1737491915, 66484356225617L.toInt()) }
  }

  private fun isProjectSdkSet(project: Project) : Boolean {
    val rootManager = ProjectRootManager.getInstance(project)
    val projectSdk = rootManager.projectSdk
    // Only presence is checked; any non-null SDK suppresses the banner.
    return projectSdk != null
  }

  private fun disableNotification(project: Project) {
    PropertiesComponent.getInstance(project)
      .setValue(decodeString(-2111682326, -2111682661, 75688025387386L.toInt()), false, true)
    // Re-runs this provider for open editors so the banner disappears without reopening files.
    EditorNotifications.getInstance(project).updateNotifications(this)
  }
}
