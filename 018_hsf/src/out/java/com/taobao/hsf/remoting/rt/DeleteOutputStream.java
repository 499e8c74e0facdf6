/*
 * Wraps another stream and passes every write, flush and close straight through. Building it has
 * one side effect: it deletes the RT data file named for the date seven days before now from
 * RTPrinter's log directory.
 */
package com.taobao.hsf.remoting.rt;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

/**
 * 专门用于RTPrint，用于删除7天前的RT性能采集数据文件
 */
public class DeleteOutputStream extends OutputStream {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    private OutputStream outputStream;

    public DeleteOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
        // Only the single file for exactly seven days ago is targeted, so an older file stays if
        // no stream was built on the day it aged out.
        Calendar toDel = Calendar.getInstance();
        toDel.add(Calendar.DATE, -7);
        String deleteFileName = "hsf-" + RTPrinter.LOG_FILE_FMT.format(toDel.getTime()) + ".dat";
        File del = new File(RTPrinter.LOG_DIR_PATH, deleteFileName);
        // delete returns false when the file is missing, so only real deletions are logged.
        if (del.delete()) {
            LOGGER.info("[DeleteOutputStream] delete log file " + del.getAbsolutePath());
        }
    }

    @Override
    public void write(int b) throws IOException {
        outputStream.write(b);
    }

    @Override
    public void flush() throws IOException {
        outputStream.flush();
    }

    @Override
    public void close() throws IOException {
        outputStream.close();
    }
}
