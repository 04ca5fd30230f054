/*
 * Checks ElfReader on the running JDK's lib/libjava.so: the header type must be 3, and the needed
 * libraries must include libjvm.so. It also checks that a shell-script file makes parsing throw
 * IOException; use closes the reader, and the temporary file is deleted either way.
 */
package com.norvarel.open.lib.relinkerx.elf

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.io.IOException

class ElfReaderTest {

    @Test
    fun readsTypeAndNeededLibrariesOfTheJdksLibjava() {
        val lib = File(System.getProperty("java.home"), "lib/libjava.so")
        ElfReader(lib).use { reader ->
            assertEquals(3, reader.parseHeader().type) // ET_DYN
            assertTrue(reader.parseNeededDependencies().contains("libjvm.so"))
        }
    }

    @Test(expected = IOException::class)
    fun refusesAFileThatIsNotElf() {
        val file = File.createTempFile("notelf", ".so").apply { writeText("#!/bin/sh\necho not a library\n") }
        try {
            ElfReader(file).use { it.parseNeededDependencies() }
        } finally {
            file.delete()
        }
    }
}
